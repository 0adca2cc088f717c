/*
 * Binds an image row's root layout and image view to ContentAdapter.ImageHolder, and unbind
 * releases both.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.servicenow.R;

public class ContentAdapter$ImageHolder_ViewBinding implements Unbinder {
  private ContentAdapter.ImageHolder holder;

  public ContentAdapter$ImageHolder_ViewBinding(ContentAdapter.ImageHolder holder, View view) {
    this.holder = holder;

    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
    // The field iv comes from the id nImageView_content, so renaming that id in the layout means
    // changing this lookup too.
    holder.iv = Utils.findRequiredViewAsType(view, R.id.nImageView_content, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.ImageHolder holder = this.holder;
    // The holder is nulled before the fields, so a repeat unbind always hits this check.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.iv = null;
  }
}
