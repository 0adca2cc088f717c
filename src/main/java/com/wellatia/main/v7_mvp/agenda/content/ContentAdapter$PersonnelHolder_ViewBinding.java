/*
 * Binds a speaker entry's image, name, description and wrapper layout to
 * ContentAdapter.PersonnelHolder, and unbind clears them.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$PersonnelHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PersonnelHolder holder;

  public ContentAdapter$PersonnelHolder_ViewBinding(ContentAdapter.PersonnelHolder holder,
      View view) {
    this.holder = holder;

    // The layout ids differ from the field names, so searching the layout for speakerImage finds
    // nothing; look for image_speaker and the other ids shown here instead.
    holder.speakerImage = Utils.findRequiredViewAsType(view, R.id.image_speaker, "field 'speakerImage'", ImageView.class);
    holder.speakerName = Utils.findRequiredViewAsType(view, R.id.text_speakername, "field 'speakerName'", MpTextView.class);
    holder.speakerDesc = Utils.findRequiredViewAsType(view, R.id.text_speakerdescription, "field 'speakerDesc'", MpTextView.class);
    // speakerWrapper must be a LinearLayout for the cast to succeed.
    holder.speakerWrapper = Utils.findRequiredViewAsType(view, R.id.ll_speakerwrapper, "field 'speakerWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.PersonnelHolder holder = this.holder;
    // This guards against unbinding twice; the holder is nulled before its fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.speakerImage = null;
    holder.speakerName = null;
    holder.speakerDesc = null;
    holder.speakerWrapper = null;
  }
}
