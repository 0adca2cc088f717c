/*
 * Handles taps on links inside a TextView. When the finger lifts, it finds the URLSpan under the
 * touch point and acts on it by URL prefix: https links open FullWebView with the URL and a title,
 * and tel links open the dialer. Any other link is consumed without action. Touches that miss a
 * link fall through to LinkMovementMethod.
 */
package com.wellatia.main.shared.util;

import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.wellatia.main.app.AppContext;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.servicenow.R;

public class UrlLinkMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance, created when the class loads.
     */
    private static UrlLinkMovementMethod instance = new UrlLinkMovementMethod();

    public static UrlLinkMovementMethod getInstance() {
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Event coordinates are relative to the view. Removing padding and adding scroll gives
            // layout coordinates, which getLineForVertical and getOffsetForHorizontal expect.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only the first span at the tapped character offset is used.
            URLSpan[] link = spannable.getSpans(off,off,URLSpan.class);
            // open link if it is found after user clicks on
            if (link.length != 0) {
                String url = link[0].getURL();
                if (url.startsWith("https") ) {

                    Intent intent = new Intent(AppContext.context, FullWebView.class);

                    intent.putExtra("url",url);

                    // A URL ending in "terms-conditions" gets the terms title; every other https
                    // link is labelled as the privacy policy.
                    if(url.endsWith("terms-conditions")){
                        intent.putExtra("title",AppContext.context.getString(R.string.terms_of_service));
                    }
                    else {
                        intent.putExtra("title",AppContext.context.getString(R.string.privacy_policy));
                    }

                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.context.startActivity(intent);

                } else if(url.startsWith("tel") ) {

                    Intent callIntent = new Intent(Intent.ACTION_DIAL);

                    callIntent.setData(Uri.parse(url));
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.context.startActivity(callIntent);

                } else if (url.startsWith("mailto")) {
                    // mailto links are consumed without further action
                }

                // Returning true consumes the lift, so LinkMovementMethod's own click handling
                // does not run when a link is found.
                return true;
            }
        }

        // Other actions, such as the initial press, still go to LinkMovementMethod.
        return super.onTouchEvent(textView, spannable, event);
    }
}
