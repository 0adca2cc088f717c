package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view inside the app's screens.
 */
public class CWebViewTouch extends WebView {

    public CWebViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
