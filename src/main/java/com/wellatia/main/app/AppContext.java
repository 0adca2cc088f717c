package com.wellatia.main.app;

import android.app.Application;
import android.content.Context;

import com.wellatia.main.common.ServerSelection;

/**
 * The app's Application. Holds the application context that the rest of the code reads.
 */
public class AppContext extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The app starts on the server saved under "selection", or on the first one.
        ServerSelection.restore();
    }
}
