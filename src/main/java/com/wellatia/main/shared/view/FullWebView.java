package com.wellatia.main.shared.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the web page at the extra "url" full screen, titled with the extra "title".
 */
public class FullWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
