/*
 * Shows the server names as a list and lets the user pick one. Each row is filled from
 * servers.get(position) with colors from the palette read at construction. A tap sets the shared
 * ServerSelection.currentServer, applies it, saves it under the "selection" preference key and
 * then calls back the SearchFragment passed in. The adapter keeps the caller's list reference, so
 * the rows reflect that list whenever the RecyclerView rebinds.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.common.ServerSelection;
import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppPreferences;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.servicenow.R;

import java.util.ArrayList;

public class ServerSwitcherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<String> servers;
    private ThemeColors palette;
    private SearchFragment fragment;

    public ServerSwitcherAdapter(Context context, ArrayList<String> servers, SearchFragment fragment) {
        this.context = context;
        this.servers = servers;
        this.fragment = fragment;
        // The palette is read once here, so a theme change made later is not picked up by rows
        // bound afterwards.
        palette = ThemeProvider.getThemeColors();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_server_list, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;

        // Colors are set on every bind, not only when the holder is created, because RecyclerView
        // reuses holders for other positions.
        palette.applyNeutral400Tint(serverViewHolder.llRoot);
        serverViewHolder.tvServerName.setTextColor(palette.neutral10Color());

        serverViewHolder.tvServerName.setText(servers.get(position));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout llRoot;
        @BindView(R.id.tvServerName)
        MpTextView tvServerName;

        ServerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onServerSelect() {
            // Switch to the tapped server and remember it for the next launch
            ServerSelection.currentServer = servers.get(getAdapterPosition());
            // applyServer receives the value just stored, so the shared field and the applied
            // server stay the same.
            ServerSelection.applyServer(ServerSelection.currentServer);

            // apply updates the in-memory preferences at once and writes to disk in the
            // background; the saved name is what a later launch can read back.
            AppPreferences.getPreferences().edit().putString("selection", ServerSelection.currentServer).apply();

            // The fragment is notified last, after the new server is applied and saved, so it sees
            // the new selection.
            fragment.onServerSelected();
        }
    }
}
