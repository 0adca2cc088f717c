/*
 * Binds an audio row's views to ContentAdapter.AudioHolder. The constructor finds each required
 * view by layout id, casts it to the field's type and assigns it. It also routes read-button
 * clicks to onReadClicked. unbind nulls those fields, detaches the listener, and works only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$AudioHolder_ViewBinding implements Unbinder {
  private ContentAdapter.AudioHolder holder;
  /**
   * Kept apart from holder.btnRead so that unbind can still detach the listener after the holder's
   * fields are cleared.
   */
  private View btnReadView;

  public ContentAdapter$AudioHolder_ViewBinding(final ContentAdapter.AudioHolder holder, View view) {
    this.holder = holder;

    holder.exoPlayer = Utils.findRequiredViewAsType(view, R.id.exoplayer, "field 'exoPlayer'", PlayerView.class);
    holder.tvDurationStart = Utils.findRequiredViewAsType(view, R.id.exo_position, "field 'tvDurationStart'", MpTextView.class);
    holder.tvDurationEnd = Utils.findRequiredViewAsType(view, R.id.exo_duration, "field 'tvDurationEnd'", MpTextView.class);
    holder.clRoot = Utils.findRequiredViewAsType(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    holder.audioSeekBar = Utils.findRequiredViewAsType(view, R.id.exo_progress, "field 'audioSeekBar'", DefaultTimeBar.class);
    // Fetched as a plain View so that one instance can take the click listener and also be cast
    // for the field.
    btnReadView = Utils.findRequiredView(view, R.id.btnRead, "field 'btnRead' and method 'onReadClicked'");
    holder.btnRead = Utils.castView(btnReadView, R.id.btnRead, "field 'btnRead'", ImageView.class);
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap calls onReadClicked once.
    btnReadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onReadClicked();
      }
    });
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.AudioHolder holder = this.holder;
    // A null holder marks the binding as already released, so a second unbind fails here instead
    // of running again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.exoPlayer = null;
    holder.tvDurationStart = null;
    holder.tvDurationEnd = null;
    holder.clRoot = null;
    holder.audioSeekBar = null;
    holder.btnRead = null;
    holder.tvTitle = null;

    // Detaching the listener frees the holder that the anonymous class captured.
    btnReadView.setOnClickListener(null);
    btnReadView = null;
  }
}
