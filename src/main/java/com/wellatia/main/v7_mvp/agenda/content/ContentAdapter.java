/*
 * Turns a list of JSON content items into RecyclerView rows, with one layout and one holder class
 * for each item kind. getItemViewType maps an item's "type" string to its index in TYPES.
 * onCreateViewHolder uses that index to inflate the layout at the same index of LAYOUTS and to
 * build the matching holder. onBindViewHolder passes the item to the holder's bind, which reads
 * fields with optString, so a missing field shows as an empty string. The holders are inner
 * classes because they share the adapter's context, palette, player setup and set of read items.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UrlLinkMovementMethod;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.LinkedTextView;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.servicenow.R;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The agenda's content items, one row layout and holder for each kind of item.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {

    /** The item kinds, in the order of their view types. */
    private static final List<String> TYPES = Arrays.asList("audio", "email", "html", "image", "inapp",
            "pdfgallery", "pdf", "personnel", "plaintext", "room", "socialvideo", "tracker", "url", "video", "webframe");

    /**
     * Indexed by view type and parallel to TYPES, so both lists must change together and in the
     * same order; for example "pdf" is index 6 in TYPES and so inflates row_content_pdf.
     */
    private static final int[] LAYOUTS = {R.layout.row_content_audio, R.layout.row_content_email,
            R.layout.row_content_html, R.layout.row_content_image, R.layout.row_content_inapp,
            R.layout.row_content_pdf_gallery, R.layout.row_content_pdf, R.layout.row_content_personnel,
            R.layout.row_content_plaintext, R.layout.row_content_room, R.layout.row_content_socialvideo,
            R.layout.row_content_tracker, R.layout.row_content_url, R.layout.row_content_video,
            R.layout.row_content_webframe};

    /**
     * Used to build media players; row layouts inflate from the parent view's context instead.
     */
    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so any change to it must be followed by
     * a notify call on this adapter.
     */
    private final List<JSONObject> items;
    /**
     * Read state lives only here, in memory. JSONObject keeps identity equality, so an item counts
     * as read only as the same object instance.
     */
    private final Set<JSONObject> readItems = new HashSet<>();
    /**
     * Fetched once, when the adapter is built, and reused for every row's tint.
     */
    private final ThemeColors palette = ThemeProvider.getThemeColors();

    public ContentAdapter(Context context, List<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // An item's type maps to its position in TYPES, so "image" gives view type 3. A type not
        // in the list, or a missing one read as empty, gives -1 from indexOf.
        return TYPES.indexOf(items.get(position).optString("type"));
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the view type picks the
        // layout by index.
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false);
        // Chooses the holder by type name; "webframe", the last type, falls to the default branch.
        switch (TYPES.get(viewType)) {
            case "audio": return new AudioHolder(view);
            case "email": return new EmailHolder(view);
            case "html": return new HtmlTextHolder(view);
            case "image": return new ImageHolder(view);
            case "inapp": return new InAppHolder(view);
            case "pdfgallery": return new PdfGalleryHolder(view);
            case "pdf": return new PdfNewHolder(view);
            case "personnel": return new PersonnelHolder(view);
            case "plaintext": return new PlainTextHolder(view);
            case "room": return new RoomHolder(view);
            case "socialvideo": return new SocialVideoHolder(view);
            case "tracker": return new TrackerHolder(view);
            case "url": return new UrlTextHolder(view);
            case "video": return new VideoHolder(view);
            default: return new WebframeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // Recycled holders are bound again with other items, so each bind overwrites what it
        // shows.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows an address as a link that UrlLinkMovementMethod opens. */
    private static void showLink(TextView textView, String address, int linkMask) {
        // setText must come before Linkify.addLinks, which scans the text the view already holds;
        // an empty address yields no link.
        textView.setMovementMethod(UrlLinkMovementMethod.getInstance());
        textView.setText(address);
        Linkify.addLinks(textView, linkMask);
    }

    /** Gives the player view a player with the item's media, prepared but not playing. */
    private void preparePlayer(PlayerView playerView, JSONObject item) {
        // A recycled row still holds the player of its previous item. Releasing it before building
        // a new one frees that player's resources.
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
        }
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        // The item's "media" string becomes the single media item of the new player.
        player.setMediaItem(MediaItem.fromUri(item.optString("media")));
        player.prepare();
        playerView.setPlayer(player);
    }

    /**
     * Base of every row holder: subclasses bind their views in the constructor and fill them in
     * bind.
     */
    public abstract static class ContentHolder extends RecyclerView.ViewHolder {

        ContentHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind, including rebinds of a recycled holder with a different item.
         */
        abstract void bind(JSONObject item);
    }

    /**
     * Audio row: a player for the item's media, plus a read toggle whose tint shows the item's
     * read state.
     */
    public class AudioHolder extends ContentHolder {
        @BindView(R.id.exoplayer)
        PlayerView exoPlayer;
        @BindView(R.id.exo_position)
        MpTextView tvDurationStart;
        @BindView(R.id.exo_duration)
        MpTextView tvDurationEnd;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.exo_progress)
        DefaultTimeBar audioSeekBar;
        @BindView(R.id.btnRead)
        ImageView btnRead;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        /**
         * Replaced on each bind so the read button acts on the item currently shown, not the one
         * first bound to this holder.
         */
        private JSONObject item;

        AudioHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from the row's views by id. It must run
            // before bind uses them, and each id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            this.item = item;
            tvTitle.setText(item.optString("title"));
            preparePlayer(exoPlayer, item);
            // Repaints the button on every bind, because a recycled holder may still carry the
            // tint of its previous item.
            showRead();
        }

        /** Marks the audio item read, or unmarks it when it is read already. */
        @OnClick(R.id.btnRead)
        void onReadClicked() {
            // Set.remove returns true only when the item was present, so one call both tests and
            // unmarks. An unread item falls through and is added, and a second tap removes it
            // again.
            if (!readItems.remove(item)) {
                readItems.add(item);
            }
            showRead();
        }

        /**
         * Tints the button with applyBrandTint when the item is in the shared read set, and with
         * applyNeutral400Tint otherwise.
         */
        private void showRead() {
            if (readItems.contains(item)) {
                palette.applyBrandTint(btnRead);
            } else {
                palette.applyNeutral400Tint(btnRead);
            }
        }
    }

    /**
     * Email row: the item's title, and its "email" string shown as a tappable e-mail link.
     */
    public class EmailHolder extends ContentHolder {
        @BindView(R.id.tvEmailLink)
        MpTextView tvEmailLink;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.llContentEmail)
        LinearLayout llContentEmail;
        @BindView(R.id.ivEmail)
        ImageView ivEmail;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        EmailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvTitle.setText(item.optString("title"));
            // Only e-mail addresses are linkified here, so a web address or phone number in this
            // field stays plain text.
            showLink(tvEmailLink, item.optString("email"), Linkify.EMAIL_ADDRESSES);
        }
    }

    /**
     * HTML row: the item's "html" string rendered as styled text by WebTextView.
     */
    public class HtmlTextHolder extends ContentHolder {
        @BindView(R.id.webtv_content)
        WebTextView tv;

        HtmlTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tv.setHtml(item.optString("html"));
        }
    }

    /**
     * Image row: the item's "image" string is parsed as a URI and shown in the ImageView.
     */
    public class ImageHolder extends ContentHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.nImageView_content)
        ImageView iv;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            iv.setImageURI(Uri.parse(item.optString("image")));
        }
    }

    /**
     * In-app row: bind fills only the title and subtitle; the icon and more button keep their
     * layout state.
     */
    public class InAppHolder extends ContentHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.clInAppItem)
        ConstraintLayout clInAppItem;
        @BindView(R.id.ivInAppIcon)
        ImageView ivInAppIcon;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.tvInAppTitle)
        MpTextView tvInAppTitle;
        @BindView(R.id.tvInAppSubtitle)
        MpTextView tvInAppSubtitle;

        InAppHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvInAppTitle.setText(item.optString("title"));
            tvInAppSubtitle.setText(item.optString("subtitle"));
        }
    }

    /**
     * PDF gallery row: bind sets only the title. The pager, page controls and action buttons are
     * bound to fields but left as inflated.
     */
    public class PdfGalleryHolder extends ContentHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.vpRoot)
        RelativeLayout vpRoot;
        @BindView(R.id.rlPageNumWrapper)
        RelativeLayout rlPageNumWrapper;
        @BindView(R.id.controllerContainer)
        LinearLayout controllerContainer;
        @BindView(R.id.pdfGalleryViewPager)
        CustomViewPager pdfGalleryViewPager;
        @BindView(R.id.imgPrevPage)
        ImageView imgPrevPage;
        @BindView(R.id.imgNextPage)
        ImageView imgNextPage;
        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;
        @BindView(R.id.pdf_annotation)
        ImageView imgAnnotation;
        @BindView(R.id.tvPageNum)
        MpTextView tvPageNum;
        @BindView(R.id.tvPdfTitle)
        MpTextView tvPdfTitle;
        @BindView(R.id.pdf_fullscreen)
        ImageView imgFullScreen;
        @BindView(R.id.pdf_email)
        ImageView imgEmail;
        @BindView(R.id.pdf_share)
        ImageView imgShare;

        PdfGalleryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvPdfTitle.setText(item.optString("title"));
        }
    }

    public class PdfNewHolder extends ContentHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.vpRoot)
        RelativeLayout vpRoot;
        @BindView(R.id.controllerContainer)
        LinearLayout controllerContainer;
        @BindView(R.id.pdf_prevpage)
        ImageView imgPrevPage;
        @BindView(R.id.pdf_nextpage)
        ImageView imgNextPage;
        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;
        @BindView(R.id.pdf_annotation)
        ImageView imgAnnotation;
        @BindView(R.id.txtPageNumber)
        MpTextView tvPageNum;
        @BindView(R.id.pdf_fullscreen)
        ImageView imgFullScreen;
        @BindView(R.id.pdf_email)
        ImageView imgEmail;
        @BindView(R.id.pdf_share)
        ImageView imgShare;

        PdfNewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            // The PDF row names no content of its item: nothing to show beyond its controls.
        }
    }

    /**
     * Personnel row: image, name and description come from the item's "image", "name" and
     * "description" fields.
     */
    public class PersonnelHolder extends ContentHolder {
        @BindView(R.id.image_speaker)
        ImageView speakerImage;
        @BindView(R.id.text_speakername)
        MpTextView speakerName;
        @BindView(R.id.text_speakerdescription)
        MpTextView speakerDesc;
        @BindView(R.id.ll_speakerwrapper)
        LinearLayout speakerWrapper;

        PersonnelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            speakerImage.setImageURI(Uri.parse(item.optString("image")));
            speakerName.setText(item.optString("name"));
            speakerDesc.setText(item.optString("description"));
        }
    }

    public class PlainTextHolder extends ContentHolder {
        @BindView(R.id.linkedtv_content)
        LinkedTextView tv;

        PlainTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            // TextView.setText(CharSequence) routes to the two-argument setText that
            // LinkedTextView overrides, so this plain string gets its links added.
            tv.setText(item.optString("text"));
        }
    }

    /**
     * Room row: the same fields as the personnel row, shown in the room layout's views.
     */
    public class RoomHolder extends ContentHolder {
        @BindView(R.id.image_room)
        ImageView roomImage;
        @BindView(R.id.text_roomname)
        MpTextView roomName;
        @BindView(R.id.text_roomdescription)
        MpTextView roomDesc;
        @BindView(R.id.ll_roomwrapper)
        LinearLayout roomWrapper;

        RoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            roomImage.setImageURI(Uri.parse(item.optString("image")));
            roomName.setText(item.optString("name"));
            roomDesc.setText(item.optString("description"));
        }
    }

    /**
     * Social video row: one of two players is shown, chosen by the address host. The address is
     * also written on the external-link button.
     */
    public class SocialVideoHolder extends ContentHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.webContent)
        CWebViewTouch webContent;
        @BindView(R.id.rlFbVideoView)
        RelativeLayout rlFbVideoView;
        @BindView(R.id.youtube_player_view)
        YouTubePlayerView youTubePlayerView;
        @BindView(R.id.tvExternalLink)
        CButton tvExternalLink;

        SocialVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /** A YouTube address is cued in the YouTube view; any other address loads in the web view. */
        @Override
        void bind(JSONObject item) {
            Uri address = Uri.parse(item.optString("url"));
            // getHost is null for an address without a host. String.valueOf turns that into
            // "null", which matches neither host, so the address goes to the web view.
            String host = String.valueOf(address.getHost());
            boolean youTube = host.endsWith("youtube.com") || host.endsWith("youtu.be");
            // Exactly one of the two views is visible after each bind, so a recycled row never
            // shows both.
            youTubePlayerView.setVisibility(youTube ? View.VISIBLE : View.GONE);
            rlFbVideoView.setVisibility(youTube ? View.GONE : View.VISIBLE);
            tvExternalLink.setText(address.toString());
            if (youTube) {
                // For a watch address whose query has v=abc, the id is "abc". A short youtu.be
                // address with path /abc has no v parameter, so it yields "abc" from its last path
                // segment.
                String videoId = address.getQueryParameter("v") != null ? address.getQueryParameter("v") : address.getLastPathSegment();
                // The player can be used only after onReady, so the video is cued from there.
                // cueVideo loads it at 0 seconds without starting playback.
                youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        youTubePlayer.cueVideo(videoId, 0f);
                    }
                });
            } else {
                // Any other host, including none, loads the full address in the embedded web view.
                webContent.loadUrl(address.toString());
            }
        }
    }

    /**
     * Tracker row: a button labelled with the item's title.
     */
    public class TrackerHolder extends ContentHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.tvTitle)
        CButton tvTitle;

        TrackerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvTitle.setText(item.optString("title"));
        }
    }

    /**
     * URL row: the title, plus the "url" string as a link, with only web addresses linkified.
     */
    public class UrlTextHolder extends ContentHolder {
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvWebLink)
        MpTextView tvWebLink;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.llContentUrl)
        LinearLayout llContentUrl;
        @BindView(R.id.ivWebLink)
        ImageView ivWebLink;

        UrlTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvTitle.setText(item.optString("title"));
            showLink(tvWebLink, item.optString("url"), Linkify.WEB_URLS);
        }
    }

    /**
     * Video row: like the audio row, a fresh prepared player for the item's "media", but with no
     * read toggle.
     */
    public class VideoHolder extends ContentHolder {
        @BindView(R.id.exoplayer)
        PlayerView exoPlayer;
        @BindView(R.id.exo_fullscreen_button)
        FrameLayout btnFullscreen;
        @BindView(R.id.exo_fullscreen_icon)
        ImageView ivFullscreen;
        @BindView(R.id.exo_position)
        MpTextView tvDurationStart;
        @BindView(R.id.exo_duration)
        MpTextView tvDurationEnd;
        @BindView(R.id.exo_progress)
        DefaultTimeBar audioSeekBar;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.exo_play)
        ImageButton ivPlay;
        @BindView(R.id.exo_pause)
        ImageButton ivPause;
        @BindView(R.id.tvTimeDivider)
        MpTextView tvTimeDivider;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            tvTitle.setText(item.optString("title"));
            preparePlayer(exoPlayer, item);
        }
    }

    /**
     * Web frame row: each bind loads the item's "url" into the web view. The navigation,
     * full-screen and share buttons are bound to fields but not set up here.
     */
    public class WebframeHolder extends ContentHolder {
        @BindView(R.id.webframe)
        LinearLayout webframe;
        @BindView(R.id.webview)
        CWebViewTouch webView;
        @BindView(R.id.button_left)
        ImageView btnLeft;
        @BindView(R.id.button_right)
        ImageView btnRight;
        @BindView(R.id.button_fullscreen)
        ImageView fullScreen;
        @BindView(R.id.button_sharefeed)
        ImageView sharefeed;
        @BindView(R.id.llNavigationWrapper)
        LinearLayout llNavigationWrapper;

        WebframeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(JSONObject item) {
            webView.loadUrl(item.optString("url"));
        }
    }
}
