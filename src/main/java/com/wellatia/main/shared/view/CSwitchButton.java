package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The app's switch.
 */
public class CSwitchButton extends Switch {

    public CSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours the switch when it is on; off it stays grey. */
    public void setActiveColor(int color) {
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{color, Color.LTGRAY});
        getThumbDrawable().setTintList(colors);
        getTrackDrawable().setTintList(colors);
    }
}
