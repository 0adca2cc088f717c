/*
 * Starts MainActivity under Robolectric with native graphics, records the launcher screen's side
 * menu rows, title and visible texts, renders the whole window to target/launcher.png, and checks
 * that the side menu decides which module fills the content area. shownTexts walks a view tree
 * depth first and collects the text of each shown, non-empty TextView. The second test taps the
 * search row and then the agenda row, checking the row highlight colours and that the agenda list
 * and the search fragment take turns in the content frame.
 */
package com.wellatia.main.v7_mvp.side_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.servicenow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (also the README's start command: it prints the launcher screen and writes it as a PNG)
 * and the side menu as the launcher joins it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static List<String> shownTexts(View view, List<String> texts) {
        // A TextView ends the walk at that view; a hidden or empty one adds nothing, and isShown
        // also requires every ancestor to be visible, so texts inside GONE parents are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void launcherShowsSideMenuAndFirstModule() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sideMenu = activity.findViewById(R.id.rvSideMenu);
        RecyclerView content = activity.findViewById(R.id.rvContent);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < sideMenu.getChildCount(); i++) {
            // The texts of each row are joined with " | ", so a module name with a badge count
            // reads like Agenda | 3.
            rows.add(String.join(" | ", shownTexts(sideMenu.getChildAt(i), new ArrayList<>())));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Side menu rows: " + rows);
        System.out.println("Screen title: " + activity.getTitle());
        System.out.println("Visible texts: " + shownTexts(activity.findViewById(R.id.flContent), new ArrayList<>()));
        // The bitmap is sized to the decor view once setup has laid it out; drawing real pixels
        // into it relies on the native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or FileOutputStream throws.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        // Two side menu rows are laid out, and the agenda's fifteen content items match the row
        // kinds listed in ContentAdapterTest.
        assertEquals(List.of("Agenda | 3", "Search"), rows);
        assertEquals("Agenda", activity.getTitle());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(15, content.getAdapter().getItemCount());
        assertTrue(content.getChildCount() > 0);
    }

    @Test
    public void tappingAModuleRowHighlightsItAndShowsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sideMenu = activity.findViewById(R.id.rvSideMenu);

        sideMenu.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ThemeColors palette = ThemeColors.getInstance();
        SideMenuAdapter.SmNavAdapterViewHolder search = (SideMenuAdapter.SmNavAdapterViewHolder) sideMenu.findViewHolderForAdapterPosition(1);
        SideMenuAdapter.SmNavAdapterViewHolder agenda = (SideMenuAdapter.SmNavAdapterViewHolder) sideMenu.findViewHolderForAdapterPosition(0);
        // The selected row gets the brand background and brand foreground text, while the other
        // row's name uses neutral 500.
        assertEquals(palette.brandBgColor(), ((ColorDrawable) search.llNavRow.getBackground()).getColor());
        assertEquals(palette.brandFgColor(), search.tvModuleName.getCurrentTextColor());
        assertEquals(palette.neutral500Color(), agenda.tvModuleName.getCurrentTextColor());
        assertEquals("Search", activity.getTitle());
        // Choosing search hides the agenda list and puts a SearchFragment in flContent; choosing
        // the agenda again removes the fragment and shows the list.
        assertEquals(View.GONE, activity.findViewById(R.id.rvContent).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof SearchFragment);

        sideMenu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.flContent));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvContent).getVisibility());
    }
}
