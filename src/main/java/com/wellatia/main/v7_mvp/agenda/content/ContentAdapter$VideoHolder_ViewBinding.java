/*
 * Binds a video row's player view, playback controls and texts to ContentAdapter.VideoHolder. The
 * constructor finds each view by layout id and casts it to the field's type. unbind nulls all
 * eleven fields and works only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$VideoHolder_ViewBinding implements Unbinder {
  private ContentAdapter.VideoHolder holder;

  public ContentAdapter$VideoHolder_ViewBinding(ContentAdapter.VideoHolder holder, View view) {
    this.holder = holder;

    holder.exoPlayer = Utils.findRequiredViewAsType(view, R.id.exoplayer, "field 'exoPlayer'", PlayerView.class);
    // btnFullscreen is bound as a FrameLayout, so the layout's full-screen control must be a
    // FrameLayout, with its icon a separate ImageView.
    holder.btnFullscreen = Utils.findRequiredViewAsType(view, R.id.exo_fullscreen_button, "field 'btnFullscreen'", FrameLayout.class);
    holder.ivFullscreen = Utils.findRequiredViewAsType(view, R.id.exo_fullscreen_icon, "field 'ivFullscreen'", ImageView.class);
    // exo_position, exo_duration and exo_progress are the ids that ExoPlayer's player controls
    // update, so these views must keep those ids.
    holder.tvDurationStart = Utils.findRequiredViewAsType(view, R.id.exo_position, "field 'tvDurationStart'", MpTextView.class);
    holder.tvDurationEnd = Utils.findRequiredViewAsType(view, R.id.exo_duration, "field 'tvDurationEnd'", MpTextView.class);
    holder.audioSeekBar = Utils.findRequiredViewAsType(view, R.id.exo_progress, "field 'audioSeekBar'", DefaultTimeBar.class);
    holder.clRoot = Utils.findRequiredViewAsType(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // The play and pause controls must be ImageButtons, not plain ImageViews, for these casts to
    // succeed.
    holder.ivPlay = Utils.findRequiredViewAsType(view, R.id.exo_play, "field 'ivPlay'", ImageButton.class);
    holder.ivPause = Utils.findRequiredViewAsType(view, R.id.exo_pause, "field 'ivPause'", ImageButton.class);
    holder.tvTimeDivider = Utils.findRequiredViewAsType(view, R.id.tvTimeDivider, "field 'tvTimeDivider'", MpTextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.VideoHolder holder = this.holder;
    // Throws on a second unbind, since the first call nulls the holder before its fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.exoPlayer = null;
    holder.btnFullscreen = null;
    holder.ivFullscreen = null;
    holder.tvDurationStart = null;
    holder.tvDurationEnd = null;
    holder.audioSeekBar = null;
    holder.clRoot = null;
    holder.ivPlay = null;
    holder.ivPause = null;
    holder.tvTimeDivider = null;
    holder.tvTitle = null;
  }
}
