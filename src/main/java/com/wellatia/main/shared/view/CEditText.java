/*
 * An EditText that adds no behaviour; its only constructor is the one layout inflation calls.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class CEditText extends EditText {

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
