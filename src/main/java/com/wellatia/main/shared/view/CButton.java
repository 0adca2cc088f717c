/*
 * A Button that adds no behaviour; its only constructor is the one layout inflation calls.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's button.
 */
public class CButton extends Button {

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
