package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.wellatia.main.app.AppContext;

/**
 * The app's stored settings.
 */
public class AppPreferences {

    public static SharedPreferences getPreferences() {
        return AppContext.context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when there is none. */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    /** Records a screen view in the log under the given tag. */
    public static void trackScreen(String screenName, String tag) {
        Log.i(tag, "Screen view: " + screenName);
    }
}
