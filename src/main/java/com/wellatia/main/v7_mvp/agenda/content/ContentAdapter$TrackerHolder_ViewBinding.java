/*
 * Binds a tracker row's root layout and title button to ContentAdapter.TrackerHolder, and unbind
 * releases both.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.servicenow.R;

public class ContentAdapter$TrackerHolder_ViewBinding implements Unbinder {
  private ContentAdapter.TrackerHolder holder;

  public ContentAdapter$TrackerHolder_ViewBinding(ContentAdapter.TrackerHolder holder, View view) {
    this.holder = holder;

    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
    // tvTitle is cast to CButton here, whereas other rows bind tvTitle as MpTextView, so this
    // layout's tvTitle must be a CButton.
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", CButton.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.TrackerHolder holder = this.holder;
    // A repeat unbind fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.tvTitle = null;
  }
}
