/*
 * Drives UrlLinkMovementMethod through the agenda's plain text row in MainActivity and checks what
 * a tap on each kind of link starts; it then checks that FullWebView loads the URL and the title
 * it is given. tap builds a fresh activity on every call and reads the next started activity from
 * Robolectric's application shadow, which is null when nothing was started.
 */
package com.wellatia.main.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.LinkedTextView;
import com.wellatia.main.v7_mvp.side_menu.MainActivity;
import com.wellatia.servicenow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlLinkMovementMethodTest {

    /** Shows the text in the agenda's plain text row, taps its start, and returns what the app started. */
    private static Intent tap(String text, boolean consumed) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView content = activity.findViewById(R.id.rvContent);
        LinkedTextView textView = (LinkedTextView) content.getChildAt(0);
        textView.setText(text);
        // Measuring at a fixed width of 600 px and laying out builds the text layout that the
        // movement method needs to map the touch to a character and its link.
        textView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        textView.layout(0, 0, 600, textView.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, two pixels inside the padding so that it lands on the first
        // character; the assertion checks whether the movement method consumed it.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                textView.getTotalPaddingLeft() + 2, textView.getTotalPaddingTop() + 2, 0);
        assertEquals(consumed, textView.onTouchEvent(up));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void httpsLinksOpenTheFullScreenPageWithTheirTitle() {
        // The title extra is chosen from the URL: the privacy page gets Privacy Policy and the
        // terms page gets Terms of Service.
        Intent privacy = tap("https://www.example.com/privacy", true);
        assertEquals(FullWebView.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.example.com/privacy", privacy.getStringExtra("url"));
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));

        Intent terms = tap("https://www.example.com/terms-conditions", true);
        assertEquals("https://www.example.com/terms-conditions", terms.getStringExtra("url"));
        assertEquals("Terms of Service", terms.getStringExtra("title"));
    }

    @Test
    public void telOpensTheDialerAndMailtoIsConsumed() {
        // The phone number becomes a tel: link, which is opened with ACTION_DIAL.
        Intent dial = tap("+44 20 7946 0958", true);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString(), dial.getData().toString().startsWith("tel:"));

        // The email address is consumed as a link, yet no activity is started, so tap returns
        // null.
        assertNull(tap("info@example.com", true));
    }

    @Test
    public void fullWebViewLoadsTheUrlAndShowsTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullWebView.class)
                .putExtra("url", "https://www.example.com/privacy").putExtra("title", "Privacy Policy");
        FullWebView page = Robolectric.buildActivity(FullWebView.class, intent).setup().get();
        // The WebView is the first child of the activity's content frame, that is, it is set as
        // the whole content view.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.example.com/privacy", shadowOf(webView).getLastLoadedUrl());
        // The title extra becomes the activity title.
        assertEquals("Privacy Policy", page.getTitle());
    }
}
