/*
 * A TextView whose setHtml parses the string with HtmlCompat in legacy mode, which puts blank
 * lines between block elements, and shows the styled result.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * A TextView that shows HTML text.
 */
public class WebTextView extends TextView {

    public WebTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
