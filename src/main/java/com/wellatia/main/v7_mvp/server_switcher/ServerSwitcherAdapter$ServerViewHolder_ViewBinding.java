/*
 * Wires a ServerViewHolder to its row view: the server-name text and the root layout are looked up
 * by id and stored in the holder, and clicks on the root are forwarded to the holder's
 * onServerSelect. Each lookup throws if the id is missing or the view has another type. unbind
 * clears both fields and the click listener, and it works once only, since a second call finds the
 * target already null and throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.server_switcher;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ServerSwitcherAdapter$ServerViewHolder_ViewBinding implements Unbinder {
  private ServerSwitcherAdapter.ServerViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same root view it was installed on.
   */
  private View viewRoot;

  public ServerSwitcherAdapter$ServerViewHolder_ViewBinding(
      final ServerSwitcherAdapter.ServerViewHolder target, View source) {
    this.target = target;

    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", MpTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root, "field 'llRoot' and method 'onServerSelect'");
    target.llRoot = Utils.castView(view, R.id.root, "field 'llRoot'", LinearLayout.class);
    viewRoot = view;
    // DebouncingOnClickListener drops repeat taps that arrive before an earlier click has been
    // handled, so a quick double tap switches the server only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServerSelect();
      }
    });
  }

  @Override
  public void unbind() {
    ServerSwitcherAdapter.ServerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerName = null;
    target.llRoot = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
