/*
 * Binds a ServerSwitcherDialog's rvServerList field to the view with that id inside the given
 * source view, and throws if the view is missing or is not a RecyclerView. unbind clears the field
 * and can run once only; a second call throws IllegalStateException because the target has already
 * been set to null.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.servicenow.R;

public class ServerSwitcherDialog_ViewBinding implements Unbinder {
  private ServerSwitcherDialog target;

  public ServerSwitcherDialog_ViewBinding(ServerSwitcherDialog target, View source) {
    this.target = target;

    target.rvServerList = Utils.findRequiredViewAsType(source, R.id.rvServerList, "field 'rvServerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServerSwitcherDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServerList = null;
  }
}
