/*
 * Binds the single linked text view of a plain text row to ContentAdapter.PlainTextHolder.tv, and
 * unbind clears it.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.LinkedTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$PlainTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PlainTextHolder holder;

  public ContentAdapter$PlainTextHolder_ViewBinding(ContentAdapter.PlainTextHolder holder,
      View view) {
    this.holder = holder;

    // Requires linkedtv_content to be a LinkedTextView; otherwise binding throws
    // IllegalStateException.
    holder.tv = Utils.findRequiredViewAsType(view, R.id.linkedtv_content, "field 'tv'", LinkedTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.PlainTextHolder holder = this.holder;
    // A second unbind fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv = null;
  }
}
