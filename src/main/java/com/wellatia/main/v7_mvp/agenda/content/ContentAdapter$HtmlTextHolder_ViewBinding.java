/*
 * Binds the single web text view of an HTML text row to ContentAdapter.HtmlTextHolder.tv, and
 * unbind clears it again.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$HtmlTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.HtmlTextHolder holder;

  public ContentAdapter$HtmlTextHolder_ViewBinding(ContentAdapter.HtmlTextHolder holder, View view) {
    this.holder = holder;

    // The layout must contain webtv_content as a WebTextView, or binding throws.
    holder.tv = Utils.findRequiredViewAsType(view, R.id.webtv_content, "field 'tv'", WebTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.HtmlTextHolder holder = this.holder;
    // Only one unbind per binding succeeds.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv = null;
  }
}
