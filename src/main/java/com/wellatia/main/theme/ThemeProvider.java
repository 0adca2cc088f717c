package com.wellatia.main.theme;

import android.content.Context;

import com.wellatia.main.app.AppContext;
import com.wellatia.main.shared.util.ThemeColors;

/**
 * Hands out the theme colours and the application context they resolve against.
 */
public class ThemeProvider {

    public static ThemeColors getThemeColors() {
        return ThemeColors.getInstance();
    }

    public static Context getContext() {
        return AppContext.context;
    }
}
