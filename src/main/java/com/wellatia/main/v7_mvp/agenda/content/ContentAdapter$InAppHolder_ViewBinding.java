/*
 * Binds an in-app item row's views to ContentAdapter.InAppHolder by looking each one up by layout
 * id and casting it to the field's type. unbind nulls every field it set, in the same order, and
 * may run only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$InAppHolder_ViewBinding implements Unbinder {
  private ContentAdapter.InAppHolder holder;

  public ContentAdapter$InAppHolder_ViewBinding(ContentAdapter.InAppHolder holder, View view) {
    this.holder = holder;

    // Here root must be a LinearLayout, unlike the RelativeLayout root that the email, image and
    // link rows bind, so this cast fixes the row layout's root type.
    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
    holder.clInAppItem = Utils.findRequiredViewAsType(view, R.id.clInAppItem, "field 'clInAppItem'", ConstraintLayout.class);
    holder.ivInAppIcon = Utils.findRequiredViewAsType(view, R.id.ivInAppIcon, "field 'ivInAppIcon'", ImageView.class);
    holder.ivMore = Utils.findRequiredViewAsType(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    holder.tvInAppTitle = Utils.findRequiredViewAsType(view, R.id.tvInAppTitle, "field 'tvInAppTitle'", MpTextView.class);
    holder.tvInAppSubtitle = Utils.findRequiredViewAsType(view, R.id.tvInAppSubtitle, "field 'tvInAppSubtitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.InAppHolder holder = this.holder;
    // A repeat call throws rather than clearing the fields twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.clInAppItem = null;
    holder.ivInAppIcon = null;
    holder.ivMore = null;
    holder.tvInAppTitle = null;
    holder.tvInAppSubtitle = null;
  }
}
