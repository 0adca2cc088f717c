/*
 * Checks ContentAdapter as the agenda RecyclerView in MainActivity shows it: every row kind is
 * created, bound through its view binding and filled from the agenda content; the audio row's read
 * button toggles its tint; and a binding names a missing view and refuses a second unbind.
 * startAgenda lays the list out tall enough that findViewHolderForAdapterPosition returns a holder
 * for each position, which both holder and the first test depend on. holder returns the first
 * holder of a class in adapter order. link returns the URL of a text view's first URLSpan after
 * checking that the view uses UrlLinkMovementMethod.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UrlLinkMovementMethod;
import com.wellatia.main.v7_mvp.side_menu.MainActivity;
import com.wellatia.servicenow.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentAdapterTest {

    private RecyclerView content;

    @Before
    public void startAgenda() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(R.id.rvContent);
        // Tall enough for every row to be created and bound.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 20000);
    }

    private <T> T holder(Class<T> type) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // isInstance on null is false, so such positions are passed over.
        for (int i = 0; i < content.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = content.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        // Fails the test instead of returning null when no bound row has the type.
        throw new AssertionError("no row of " + type.getSimpleName());
    }

    private static String link(android.widget.TextView textView) {
        assertTrue(textView.getMovementMethod() instanceof UrlLinkMovementMethod);
        // Assumes the text is Spanned and holds at least one URLSpan; otherwise a
        // ClassCastException or ArrayIndexOutOfBoundsException fails the test.
        return ((Spanned) textView.getText()).getSpans(0, textView.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void agendaShowsEveryKindOfRowBoundThroughItsBinding() throws Exception {
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < content.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = content.findViewHolderForAdapterPosition(i);
            kinds.add(holder.getClass().getSimpleName());
            // Every declared View field of each holder must be set, which shows that its binding
            // found all of its views; the message names the kinds seen so far and the field.
            for (Field field : holder.getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(kinds + " " + field.getName(), field.get(holder));
                }
            }
        }
        // Fifteen kinds in adapter order, one per position, which agrees with the item count of 15
        // checked in MainActivityTest.
        assertEquals(List.of("PlainTextHolder", "HtmlTextHolder", "UrlTextHolder", "EmailHolder", "ImageHolder",
                "PersonnelHolder", "RoomHolder", "InAppHolder", "TrackerHolder", "AudioHolder", "VideoHolder",
                "SocialVideoHolder", "WebframeHolder", "PdfNewHolder", "PdfGalleryHolder"), kinds);

        // The plain text row turns its URL into a URLSpan, and the email row's link carries the
        // mailto: scheme.
        assertEquals("https://www.example.com/faq", link(holder(ContentAdapter.PlainTextHolder.class).tv));
        assertEquals("Keynote in the main hall", holder(ContentAdapter.HtmlTextHolder.class).tv.getText().toString());
        ContentAdapter.UrlTextHolder url = holder(ContentAdapter.UrlTextHolder.class);
        assertEquals("Event website", url.tvTitle.getText().toString());
        assertEquals("https://www.example.com/terms-conditions", link(url.tvWebLink));
        assertEquals("mailto:info@example.com", link(holder(ContentAdapter.EmailHolder.class).tvEmailLink));
        assertNotNull(holder(ContentAdapter.ImageHolder.class).iv.getDrawable());
        ContentAdapter.PersonnelHolder speaker = holder(ContentAdapter.PersonnelHolder.class);
        assertEquals("Ada Lovelace", speaker.speakerName.getText().toString());
        assertEquals("Opening speaker", speaker.speakerDesc.getText().toString());
        assertEquals("Main hall", holder(ContentAdapter.RoomHolder.class).roomName.getText().toString());
        assertEquals("Find your way around", holder(ContentAdapter.InAppHolder.class).tvInAppSubtitle.getText().toString());
        assertEquals("Check in", holder(ContentAdapter.TrackerHolder.class).tvTitle.getText().toString());
        assertEquals("Programme", holder(ContentAdapter.PdfGalleryHolder.class).tvPdfTitle.getText().toString());
        // The web frame row loads its URL into its WebView while it is bound.
        assertEquals("https://www.example.com/", shadowOf(holder(ContentAdapter.WebframeHolder.class).webView).getLastLoadedUrl());
        ContentAdapter.SocialVideoHolder social = holder(ContentAdapter.SocialVideoHolder.class);
        // The social video row shows youTubePlayerView and hides rlFbVideoView.
        assertEquals(View.VISIBLE, social.youTubePlayerView.getVisibility());
        assertEquals(View.GONE, social.rlFbVideoView.getVisibility());

        ContentAdapter.VideoHolder video = holder(ContentAdapter.VideoHolder.class);
        // The video row's player is given its asset media item but is not set to play; a state
        // other than idle, or a player error, shows that it was prepared.
        Player player = video.exoPlayer.getPlayer();
        assertEquals("Highlights", video.tvTitle.getText().toString());
        assertEquals("asset:///highlights.mp4", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertFalse(player.getPlayWhenReady());
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
    }

    @Test
    public void audioReadButtonMarksAndUnmarks() {
        ContentAdapter.AudioHolder audio = holder(ContentAdapter.AudioHolder.class);
        ThemeColors palette = ThemeColors.getInstance();
        assertEquals("Welcome message", audio.tvTitle.getText().toString());
        assertEquals("asset:///welcome.wav", audio.exoPlayer.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // While the audio is unread, the read button's colour filter is the neutral 400 colour.
        assertEquals(new PorterDuffColorFilter(palette.neutral400Color(), PorterDuff.Mode.SRC_ATOP), audio.btnRead.getColorFilter());

        audio.btnRead.performClick();
        // Idling the main looper runs any work the click posted before the tint is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Once read, the tint switches to the brand background, and a second click brings back
        // neutral 400.
        assertEquals(new PorterDuffColorFilter(palette.brandBgColor(), PorterDuff.Mode.SRC_ATOP), audio.btnRead.getColorFilter());

        audio.btnRead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new PorterDuffColorFilter(palette.neutral400Color(), PorterDuff.Mode.SRC_ATOP), audio.btnRead.getColorFilter());
    }

    @Test
    public void bindingNamesAMissingFieldAndUnbindsOnce() {
        ContentAdapter adapter = (ContentAdapter) content.getAdapter();
        ViewGroup parent = content;
        // The image row's layout has no tvEmailLink view, so constructing an EmailHolder on it
        // makes the binding throw IllegalStateException with the field name in quotes.
        View imageRow = LayoutInflater.from(content.getContext()).inflate(R.layout.row_content_image, parent, false);
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> adapter.new EmailHolder(imageRow));
        assertTrue(missing.getMessage(), missing.getMessage().contains("'tvEmailLink'"));

        ContentAdapter.AudioHolder audio = holder(ContentAdapter.AudioHolder.class);
        // A second binding is made on the already bound audio holder; unbinding it clears the
        // holder's fields and the button's click listener, and any further unbind throws.
        ContentAdapter$AudioHolder_ViewBinding binding = new ContentAdapter$AudioHolder_ViewBinding(audio, audio.itemView);
        View read = audio.btnRead;
        binding.unbind();
        assertEquals(null, audio.btnRead);
        assertFalse(read.hasOnClickListeners());
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
