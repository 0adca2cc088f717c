/*
 * A TextView that adds no behaviour; its only constructor is the one layout inflation calls.
 */
package com.wellatia.main.shared.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view.
 */
public class MpTextView extends TextView {

    public MpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
