package com.wellatia.main.v7_mvp.side_menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.main.shared.model.SideMenuItem;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

import java.util.List;

/**
 * Side-menu list adapter. Each row shows a SideMenuItem's name, its module icon and an optional
 * count badge. The row whose module key and id match the values given to setSelection is drawn in
 * brand colors, and the other rows are neutral. Taps are passed to the OnItemClickListener with
 * the item and its current position. The palette is fetched when holders are created, which
 * RecyclerView always does before it binds one. setSelection only stores the values, so the list
 * must be refreshed for the highlight to move.
 */
public class SideMenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SideMenuItem> items;
    private OnItemClickListener listener;
    private ThemeColors palette;
    /**
     * Together with selectedId, this holds the module to highlight; bindNavViewHolder matches the
     * key ignoring case and the id exactly.
     */
    private String selectedKey = "";
    private int selectedId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNavViewHolder((SmNavAdapterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNavViewHolder(parent, viewType);
    }

    SideMenuAdapter(Context context, List<SideMenuItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setSelection(String key, int id) {
        selectedKey = key;
        selectedId = id;
    }

    public SmNavAdapterViewHolder createNavViewHolder(ViewGroup parent, int viewType) {
        // The palette is fetched again on each holder creation, so binds use the one fetched most
        // recently.
        palette = ThemeProvider.getThemeColors();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_sm_navigationrow, parent, false);
        return new SmNavAdapterViewHolder(view);
    }

    public void bindNavViewHolder(SmNavAdapterViewHolder navHolder, int position) {
        SideMenuItem menuItem = items.get(position);

        navHolder.tvModuleName.setText(menuItem.getName());
        // This neutral color is set again in the highlight branch below, which decides the final
        // color.
        navHolder.tvModuleName.setTextColor(palette.neutral500Color());
        ImageLoader.loadModuleIcon(menuItem.getModuleKey(), menuItem.getModuleId().longValue(), context, navHolder.ivModuleIcon);
        // The badge shows only when it is enabled and the count is not zero; an enabled badge with
        // a count of 0 stays hidden.
        if (menuItem.isBadgeVisible() && menuItem.getBadgeCount() != 0) {
            navHolder.bnNotificationBadge.getBackground().setColorFilter(palette.brandBgColor(), PorterDuff.Mode.SRC_ATOP);
            navHolder.bnNotificationBadge.setVisibility(View.VISIBLE);
            navHolder.bnNotificationBadge.setBadge(menuItem.getBadgeCount());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
            // between rows with and without a count.
            navHolder.bnNotificationBadge.setVisibility(View.INVISIBLE);
            // The count is reset because a reused holder may still carry the previous row's
            // number.
            navHolder.bnNotificationBadge.setBadge(0L);
        }

        // Highlight the row of the currently selected module
        if (menuItem.getModuleKey().equalsIgnoreCase(selectedKey) && menuItem.getModuleId().longValue() == selectedId) {
            // The key is matched ignoring case, so "Tasks" matches "tasks", and the id must be
            // equal once the int selectedId is widened to long.
            navHolder.llNavRow.setBackgroundColor(palette.brandBgColor());
            navHolder.tvModuleName.setTextColor(palette.brandFgColor());
            navHolder.ivModuleIcon.setColorFilter(palette.brandFgColor());
        } else {
            // Both branches set all three colors, because a reused holder may still carry an
            // earlier highlight.
            navHolder.llNavRow.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            navHolder.tvModuleName.setTextColor(palette.neutral500Color());
            navHolder.ivModuleIcon.setColorFilter(palette.neutral500Color());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Lets the screen that owns the menu react to a tap; it receives the tapped item and its
     * adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(SideMenuItem menuItem, int position);
    }

    public class SmNavAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout llNavRow;
        @BindView(R.id.imgModuleIcon)
        ImageView ivModuleIcon;
        @BindView(R.id.txtModuleName)
        MpTextView tvModuleName;
        @BindView(R.id.notificationBadge)
        CBadgeView bnNotificationBadge;

        public SmNavAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                int position = getAdapterPosition();
                // A row can be tapped while its item is being removed or before layout has
                // finished, and then no item is reported.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(position), position);
                }
            }
        }
    }
}
