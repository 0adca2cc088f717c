/*
 * Binds an email row's views to ContentAdapter.EmailHolder. The constructor finds each view by
 * layout id, casts it to the field's type and assigns it. unbind nulls the same fields so the
 * holder no longer keeps the row's views alive.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$EmailHolder_ViewBinding implements Unbinder {
  private ContentAdapter.EmailHolder holder;

  public ContentAdapter$EmailHolder_ViewBinding(ContentAdapter.EmailHolder holder, View view) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the quoted text names the field in that message.
    holder.tvEmailLink = Utils.findRequiredViewAsType(view, R.id.tvEmailLink, "field 'tvEmailLink'", MpTextView.class);
    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
    holder.llContentEmail = Utils.findRequiredViewAsType(view, R.id.llContentEmail, "field 'llContentEmail'", LinearLayout.class);
    holder.ivEmail = Utils.findRequiredViewAsType(view, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.EmailHolder holder = this.holder;
    // A second call to unbind fails here because the first call already cleared the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvEmailLink = null;
    holder.root = null;
    holder.llContentEmail = null;
    holder.ivEmail = null;
    holder.tvTitle = null;
  }
}
