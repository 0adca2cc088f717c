package com.wellatia.main.common;

import com.wellatia.main.app.AppContext;
import com.wellatia.main.shared.util.AppPreferences;
import com.wellatia.servicenow.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The servers the app knows (string arrays in res/values/strings.xml) and the one it talks to.
 */
public class ServerSelection {

    /** Name of the current server. */
    public static String currentServer;

    /** Address of the active server: the one the app reads. */
    public static String activeAddress;

    public static ArrayList<String> getServerNames() {
        return new ArrayList<>(Arrays.asList(AppContext.context.getResources().getStringArray(R.array.server_names)));
    }

    /** Makes the named server the active one. */
    public static void applyServer(String name) {
        String[] addresses = AppContext.context.getResources().getStringArray(R.array.server_addresses);
        activeAddress = addresses[getServerNames().indexOf(name)];
    }

    /** Restores the server saved under "selection", or the first server when none is saved. */
    public static void restore() {
        currentServer = AppPreferences.getPreferences().getString("selection", getServerNames().get(0));
        applyServer(currentServer);
    }
}
