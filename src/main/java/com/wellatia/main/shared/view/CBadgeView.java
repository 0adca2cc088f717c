/*
 * A TextView whose setBadge writes the count as plain decimal text, so 12 shows as "12", with no
 * cap or formatting.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A badge that shows a count.
 */
public class CBadgeView extends TextView {

    public CBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadge(long count) {
        setText(String.valueOf(count));
    }
}
