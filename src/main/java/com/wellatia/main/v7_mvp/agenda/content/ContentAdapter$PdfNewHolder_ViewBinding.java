/*
 * Binds a PDF row's views to ContentAdapter.PdfNewHolder. Unlike the gallery binding, it has no
 * pager, page-number wrapper or title. Each view is found by layout id and cast to its field's
 * type in the constructor. unbind nulls the same eleven fields and works only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$PdfNewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PdfNewHolder holder;

  public ContentAdapter$PdfNewHolder_ViewBinding(ContentAdapter.PdfNewHolder holder, View view) {
    this.holder = holder;

    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
    holder.vpRoot = Utils.findRequiredViewAsType(view, R.id.vpRoot, "field 'vpRoot'", RelativeLayout.class);
    holder.controllerContainer = Utils.findRequiredViewAsType(view, R.id.controllerContainer, "field 'controllerContainer'", LinearLayout.class);
    // The arrows come from pdf_prevpage and pdf_nextpage here, whereas the gallery binding uses
    // imgPrevPage and imgNextPage.
    holder.imgPrevPage = Utils.findRequiredViewAsType(view, R.id.pdf_prevpage, "field 'imgPrevPage'", ImageView.class);
    holder.imgNextPage = Utils.findRequiredViewAsType(view, R.id.pdf_nextpage, "field 'imgNextPage'", ImageView.class);
    holder.pbLoading = Utils.findRequiredViewAsType(view, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The annotation, full-screen, email and share buttons use the same ids as in the gallery
    // binding.
    holder.imgAnnotation = Utils.findRequiredViewAsType(view, R.id.pdf_annotation, "field 'imgAnnotation'", ImageView.class);
    // The page number is read from txtPageNumber rather than the tvPageNum id that the gallery row
    // uses.
    holder.tvPageNum = Utils.findRequiredViewAsType(view, R.id.txtPageNumber, "field 'tvPageNum'", MpTextView.class);
    holder.imgFullScreen = Utils.findRequiredViewAsType(view, R.id.pdf_fullscreen, "field 'imgFullScreen'", ImageView.class);
    holder.imgEmail = Utils.findRequiredViewAsType(view, R.id.pdf_email, "field 'imgEmail'", ImageView.class);
    holder.imgShare = Utils.findRequiredViewAsType(view, R.id.pdf_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.PdfNewHolder holder = this.holder;
    // A repeat unbind throws here because the first call nulled the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.root = null;
    holder.vpRoot = null;
    holder.controllerContainer = null;
    holder.imgPrevPage = null;
    holder.imgNextPage = null;
    holder.pbLoading = null;
    holder.imgAnnotation = null;
    holder.tvPageNum = null;
    holder.imgFullScreen = null;
    holder.imgEmail = null;
    holder.imgShare = null;
  }
}
