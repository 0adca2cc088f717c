/*
 * Shows which server the app is using and opens a server switcher dialog. onCreateView inflates
 * the layout, styles the switch button and prints the current server. Each tap builds a new
 * ServerSwitcherDialog. onServerSelected later closes that dialog and prints the server again from
 * ServerSelection's static fields.
 */
package com.wellatia.main.v7_mvp.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wellatia.main.common.ServerSelection;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.main.v7_mvp.server_switcher.ServerSwitcherDialog;
import com.wellatia.servicenow.R;

/**
 * The search module's screen: shows the active server and opens the server switcher.
 */
public class SearchFragment extends Fragment {

    private MpTextView tvServer;
    private ServerSwitcherDialog serverSwitcherDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        tvServer = view.findViewById(R.id.tvServer);
        View btnSwitchServer = view.findViewById(R.id.btnSwitchServer);
        ThemeProvider.getThemeColors().applyButtonStyle(btnSwitchServer);
        btnSwitchServer.setOnClickListener(v -> {
            serverSwitcherDialog = new ServerSwitcherDialog(requireContext(), requireActivity());
            serverSwitcherDialog.show();
        });
        showServer();
        return view;
    }

    /** Called after a switch: closes the switcher and shows the newly active server. */
    public void onServerSelected() {
        // Expects the button to have been tapped first, since serverSwitcherDialog is assigned
        // only in its click listener.
        serverSwitcherDialog.dismiss();
        showServer();
    }

    private void showServer() {
        // The name and address come from ServerSelection's static fields, which AppContext fills
        // through restore when the app starts.
        tvServer.setText(getString(R.string.active_server, ServerSelection.currentServer, ServerSelection.activeAddress));
    }
}
