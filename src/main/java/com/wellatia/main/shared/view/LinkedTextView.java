/*
 * All text set on the view, whether from XML or from code, passes through the overridden setText.
 * That method wraps the text in a SpannableString and adds link spans before storing it.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellatia.main.shared.util.UrlLinkMovementMethod;

/**
 * A TextView whose web, e-mail and phone links are live and open through UrlLinkMovementMethod.
 */
public class LinkedTextView extends TextView {

    public LinkedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(UrlLinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // SpannableString cannot wrap null, so null text becomes an empty string instead.
        SpannableString linked = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(linked, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        super.setText(linked, BufferType.SPANNABLE);
    }
}
