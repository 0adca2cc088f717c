/*
 * Binds a social video row's views to ContentAdapter.SocialVideoHolder, including a CWebViewTouch,
 * a YouTubePlayerView and a CButton link. The constructor finds each view by layout id and casts
 * it. unbind nulls all five fields and can run only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.servicenow.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ContentAdapter$SocialVideoHolder_ViewBinding implements Unbinder {
  private ContentAdapter.SocialVideoHolder holder;

  public ContentAdapter$SocialVideoHolder_ViewBinding(ContentAdapter.SocialVideoHolder holder,
      View view) {
    this.holder = holder;

    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
    holder.webContent = Utils.findRequiredViewAsType(view, R.id.webContent, "field 'webContent'", CWebViewTouch.class);
    holder.rlFbVideoView = Utils.findRequiredViewAsType(view, R.id.rlFbVideoView, "field 'rlFbVideoView'", RelativeLayout.class);
    // youtube_player_view must be a YouTubePlayerView, so the row layout needs that library's view
    // or binding throws.
    holder.youTubePlayerView = Utils.findRequiredViewAsType(view, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    // tvExternalLink is cast to CButton, so the matching layout element must be a CButton.
    holder.tvExternalLink = Utils.findRequiredViewAsType(view, R.id.tvExternalLink, "field 'tvExternalLink'", CButton.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.SocialVideoHolder holder = this.holder;
    // A second unbind throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.webContent = null;
    holder.rlFbVideoView = null;
    holder.youTubePlayerView = null;
    holder.tvExternalLink = null;
  }
}
