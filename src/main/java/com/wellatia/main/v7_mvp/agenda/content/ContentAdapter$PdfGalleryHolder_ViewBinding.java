/*
 * Binds a paged PDF row's views to ContentAdapter.PdfGalleryHolder: a CustomViewPager for pages,
 * navigation arrows, a loading bar, page and title text, and action buttons. Each view is found by
 * layout id and cast to its field's type in the constructor. unbind nulls all fourteen fields and
 * can run only once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.servicenow.R;

public class ContentAdapter$PdfGalleryHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PdfGalleryHolder holder;

  public ContentAdapter$PdfGalleryHolder_ViewBinding(ContentAdapter.PdfGalleryHolder holder,
      View view) {
    this.holder = holder;

    // Any missing id or wrong view type throws IllegalStateException here, so the layout must
    // supply every view looked up below.
    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
    holder.vpRoot = Utils.findRequiredViewAsType(view, R.id.vpRoot, "field 'vpRoot'", RelativeLayout.class);
    holder.rlPageNumWrapper = Utils.findRequiredViewAsType(view, R.id.rlPageNumWrapper, "field 'rlPageNumWrapper'", RelativeLayout.class);
    holder.controllerContainer = Utils.findRequiredViewAsType(view, R.id.controllerContainer, "field 'controllerContainer'", LinearLayout.class);
    // pdfGalleryViewPager must be a CustomViewPager, not a stock ViewPager, or the cast in the
    // lookup fails.
    holder.pdfGalleryViewPager = Utils.findRequiredViewAsType(view, R.id.pdfGalleryViewPager, "field 'pdfGalleryViewPager'", CustomViewPager.class);
    // The arrows use the ids imgPrevPage and imgNextPage, unlike the pdf_prevpage and pdf_nextpage
    // ids that the PdfNewHolder binding expects, so the two rows need different layouts.
    holder.imgPrevPage = Utils.findRequiredViewAsType(view, R.id.imgPrevPage, "field 'imgPrevPage'", ImageView.class);
    holder.imgNextPage = Utils.findRequiredViewAsType(view, R.id.imgNextPage, "field 'imgNextPage'", ImageView.class);
    holder.pbLoading = Utils.findRequiredViewAsType(view, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The annotation, full-screen, email and share buttons use the same pdf_-prefixed ids as the
    // PdfNewHolder binding.
    holder.imgAnnotation = Utils.findRequiredViewAsType(view, R.id.pdf_annotation, "field 'imgAnnotation'", ImageView.class);
    holder.tvPageNum = Utils.findRequiredViewAsType(view, R.id.tvPageNum, "field 'tvPageNum'", MpTextView.class);
    holder.tvPdfTitle = Utils.findRequiredViewAsType(view, R.id.tvPdfTitle, "field 'tvPdfTitle'", MpTextView.class);
    holder.imgFullScreen = Utils.findRequiredViewAsType(view, R.id.pdf_fullscreen, "field 'imgFullScreen'", ImageView.class);
    holder.imgEmail = Utils.findRequiredViewAsType(view, R.id.pdf_email, "field 'imgEmail'", ImageView.class);
    holder.imgShare = Utils.findRequiredViewAsType(view, R.id.pdf_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.PdfGalleryHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder first makes a second unbind fail fast instead of running twice.
    this.holder = null;

    holder.root = null;
    holder.vpRoot = null;
    holder.rlPageNumWrapper = null;
    holder.controllerContainer = null;
    holder.pdfGalleryViewPager = null;
    holder.imgPrevPage = null;
    holder.imgNextPage = null;
    holder.pbLoading = null;
    holder.imgAnnotation = null;
    holder.tvPageNum = null;
    holder.tvPdfTitle = null;
    holder.imgFullScreen = null;
    holder.imgEmail = null;
    holder.imgShare = null;
  }
}
