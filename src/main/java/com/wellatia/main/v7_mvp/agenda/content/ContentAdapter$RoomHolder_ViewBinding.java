/*
 * Binds a room entry's image, name, description and wrapper layout to ContentAdapter.RoomHolder,
 * and unbind clears them, mirroring the speaker binding with room ids.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$RoomHolder_ViewBinding implements Unbinder {
  private ContentAdapter.RoomHolder holder;

  public ContentAdapter$RoomHolder_ViewBinding(ContentAdapter.RoomHolder holder, View view) {
    this.holder = holder;

    // The field names differ from the layout ids (roomImage comes from image_room, and so on), so
    // a rename needs both sides checked.
    holder.roomImage = Utils.findRequiredViewAsType(view, R.id.image_room, "field 'roomImage'", ImageView.class);
    holder.roomName = Utils.findRequiredViewAsType(view, R.id.text_roomname, "field 'roomName'", MpTextView.class);
    holder.roomDesc = Utils.findRequiredViewAsType(view, R.id.text_roomdescription, "field 'roomDesc'", MpTextView.class);
    holder.roomWrapper = Utils.findRequiredViewAsType(view, R.id.ll_roomwrapper, "field 'roomWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.RoomHolder holder = this.holder;
    // Throws if unbind already ran, since the holder is nulled before the fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.roomImage = null;
    holder.roomName = null;
    holder.roomDesc = null;
    holder.roomWrapper = null;
  }
}
