/*
 * Wires a SmNavAdapterViewHolder to its row view: the root layout, module icon, module name and
 * notification badge are looked up by id and stored in the holder, and clicks on the root go to
 * the holder's onClick. Each lookup throws if its id is missing or the view has another type.
 * unbind clears all four fields and the click listener, and it throws if called a second time.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class SideMenuAdapter$SmNavAdapterViewHolder_ViewBinding implements Unbinder {
  private SideMenuAdapter.SmNavAdapterViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the view it was set on.
   */
  private View viewRoot;

  public SideMenuAdapter$SmNavAdapterViewHolder_ViewBinding(
      final SideMenuAdapter.SmNavAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // The root is looked up once and used both as the llNavRow field and as the click target; the
    // description string names both so that a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.root, "field 'llNavRow' and method 'onClick'");
    target.llNavRow = Utils.castView(view, R.id.root, "field 'llNavRow'", RelativeLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // These three are found after the click wiring, and each throws on its own if its id is absent
    // from the row layout.
    target.ivModuleIcon = Utils.findRequiredViewAsType(source, R.id.imgModuleIcon, "field 'ivModuleIcon'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.txtModuleName, "field 'tvModuleName'", MpTextView.class);
    target.bnNotificationBadge = Utils.findRequiredViewAsType(source, R.id.notificationBadge, "field 'bnNotificationBadge'", CBadgeView.class);
  }

  @Override
  public void unbind() {
    SideMenuAdapter.SmNavAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNavRow = null;
    target.ivModuleIcon = null;
    target.tvModuleName = null;
    target.bnNotificationBadge = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
