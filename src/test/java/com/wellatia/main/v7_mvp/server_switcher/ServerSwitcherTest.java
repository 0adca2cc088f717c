/*
 * Runs the server switcher inside MainActivity's search module. The search screen shows the active
 * server, the switch button opens a dialog that lists the servers, and picking one updates the
 * static ServerSelection fields, saves the name in AppPreferences and refreshes the screen. The
 * saved choice is restored when AppContext is created again. The presenter test checks that
 * detachView stops start from reaching its view callback.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.app.AppContext;
import com.wellatia.main.common.ServerSelection;
import com.wellatia.main.shared.util.AppPreferences;
import com.wellatia.main.v7_mvp.side_menu.MainActivity;
import com.wellatia.servicenow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerSwitcherTest {

    /** Starts the app, opens the search module and returns its server text. */
    private static MainActivity openSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sideMenu = activity.findViewById(R.id.rvSideMenu);
        // Side menu row 1 is the search module; idling lets the fragment transaction finish so
        // that its views can be found.
        sideMenu.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pickingAServerMakesItActiveSavesItAndTellsTheSearchScreen() {
        MainActivity activity = openSearch();
        TextView server = activity.findViewById(R.id.tvServer);
        assertEquals("Server: Production (https://api.example.com/)", server.getText().toString());

        activity.findViewById(R.id.btnSwitchServer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvServerList);
        // Three servers are listed, and Staging is the second of them.
        assertEquals(3, list.getChildCount());
        assertEquals("Staging", ((TextView) list.getChildAt(1).findViewById(R.id.tvServerName)).getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Staging", ServerSelection.currentServer);
        assertEquals("https://staging.example.com/", ServerSelection.activeAddress);
        assertEquals("Staging", AppPreferences.getString("selection"));
        assertFalse(dialog.isShowing());
        assertEquals("Server: Staging (https://staging.example.com/)", server.getText().toString());

        // The next launch starts on the saved server.
        ServerSelection.currentServer = null;
        ServerSelection.activeAddress = null;
        ((AppContext) RuntimeEnvironment.getApplication()).onCreate();
        // With both static fields cleared, running the application's onCreate again restores the
        // saved server from preferences, and a new activity shows it.
        TextView relaunched = openSearch().findViewById(R.id.tvServer);
        assertEquals("Server: Staging (https://staging.example.com/)", relaunched.getText().toString());
    }

    @Test
    public void presenterDoesNothingOnceDetached() {
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] setups = {0};
        ServerSwitcherPresenter presenter = new ServerSwitcherPresenter(RuntimeEnvironment.getApplication(), () -> setups[0]++);
        presenter.start();
        presenter.detachView();
        // After detachView, this second start leaves the count at 1.
        presenter.start();
        assertEquals(1, setups[0]);
    }
}
