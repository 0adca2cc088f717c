/*
 * Binds a web frame row's views to ContentAdapter.WebframeHolder by layout id: a CWebViewTouch,
 * left and right buttons, full-screen and share buttons, and their wrapper layouts. unbind nulls
 * all seven fields and can run only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.servicenow.R;

public class ContentAdapter$WebframeHolder_ViewBinding implements Unbinder {
  private ContentAdapter.WebframeHolder holder;

  public ContentAdapter$WebframeHolder_ViewBinding(ContentAdapter.WebframeHolder holder,
      View view) {
    this.holder = holder;

    holder.webframe = Utils.findRequiredViewAsType(view, R.id.webframe, "field 'webframe'", LinearLayout.class);
    // webView must be a CWebViewTouch; a plain WebView in the layout would fail the cast.
    holder.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", CWebViewTouch.class);
    // The buttons come from button_-prefixed ids that differ from their field names: btnLeft from
    // button_left, fullScreen from button_fullscreen and sharefeed from button_sharefeed.
    holder.btnLeft = Utils.findRequiredViewAsType(view, R.id.button_left, "field 'btnLeft'", ImageView.class);
    holder.btnRight = Utils.findRequiredViewAsType(view, R.id.button_right, "field 'btnRight'", ImageView.class);
    holder.fullScreen = Utils.findRequiredViewAsType(view, R.id.button_fullscreen, "field 'fullScreen'", ImageView.class);
    holder.sharefeed = Utils.findRequiredViewAsType(view, R.id.button_sharefeed, "field 'sharefeed'", ImageView.class);
    holder.llNavigationWrapper = Utils.findRequiredViewAsType(view, R.id.llNavigationWrapper, "field 'llNavigationWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.WebframeHolder holder = this.holder;
    // A repeat unbind fails here because the holder is nulled first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.webframe = null;
    holder.webView = null;
    holder.btnLeft = null;
    holder.btnRight = null;
    holder.fullScreen = null;
    holder.sharefeed = null;
    holder.llNavigationWrapper = null;
  }
}
