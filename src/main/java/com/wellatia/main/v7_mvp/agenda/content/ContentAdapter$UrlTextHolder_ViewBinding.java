/*
 * Binds a web link row's views to ContentAdapter.UrlTextHolder, finding each by layout id and
 * casting it to the field's type. unbind nulls the same five fields and runs only once.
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

public class ContentAdapter$UrlTextHolder_ViewBinding implements Unbinder {
  private ContentAdapter.UrlTextHolder holder;

  public ContentAdapter$UrlTextHolder_ViewBinding(ContentAdapter.UrlTextHolder holder, View view) {
    this.holder = holder;

    // The lookups run in order, and the first missing id throws, leaving the remaining fields
    // unset.
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    holder.tvWebLink = Utils.findRequiredViewAsType(view, R.id.tvWebLink, "field 'tvWebLink'", MpTextView.class);
    // root is a RelativeLayout here, as in the email row, so the layout's root element must match.
    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
    holder.llContentUrl = Utils.findRequiredViewAsType(view, R.id.llContentUrl, "field 'llContentUrl'", LinearLayout.class);
    holder.ivWebLink = Utils.findRequiredViewAsType(view, R.id.ivWebLink, "field 'ivWebLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.UrlTextHolder holder = this.holder;
    // The holder is nulled first, so a second call fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.tvWebLink = null;
    holder.root = null;
    holder.llContentUrl = null;
    holder.ivWebLink = null;
  }
}
