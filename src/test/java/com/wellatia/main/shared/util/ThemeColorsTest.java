/*
 * Checks the ThemeColors singleton under Robolectric in four areas: how each colour slot prefers a
 * colour stored in AppPreferences over its resource default, how the light and dark palettes
 * switch, how the apply helpers colour views by their kind, and how status bar flags follow a
 * given or extracted colour. A value written with store is seen by the very next getter call, with
 * no reload in between. lightAgain puts the light palette back after every test because the
 * instance outlives each test.
 */
package com.wellatia.main.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellatia.servicenow.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {

    /**
     * Robolectric's application context; it resolves the expected resource colours and constructs
     * the test views.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ThemeColors colors = ThemeColors.getInstance();

    /**
     * Writes synchronously with commit, so the getter called next in the test already reads the
     * new value.
     */
    private static void store(String key, String value) {
        AppPreferences.getPreferences().edit().putString(key, value).commit();
    }

    /**
     * Expected default for a slot: the colour resource resolved through the app context, which is
     * what the getters fall back to.
     */
    private int resource(int id) {
        return ContextCompat.getColor(app, id);
    }

    /**
     * ImageView.getColorFilter is compared against this, and PorterDuffColorFilter equality goes
     * by colour and mode, so a SRC_ATOP tint of the same colour matches.
     */
    private static PorterDuffColorFilter filter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * ThemeColors is a static singleton, so a test that leaves the dark palette set would
     * otherwise change the defaults that later tests see.
     */
    @After
    public void lightAgain() {
        ThemeColors.getInstance().setLightTheme(true);
    }

    @Test
    public void resolveColorPrefersStoredColourSlotBySlot() {
        // Only the brand background slot is stored, yet the brand foreground must still come from
        // its resource, which shows each slot is resolved on its own.
        store("colorBrandBg", "#112233");
        assertEquals(0xFF112233, colors.brandBgColor());
        assertEquals(resource(R.color.colorBrandFg), colors.brandFgColor());

        // An empty string and the string 0 are both treated as unset and give the resource default
        // again.
        store("colorBrandBg", "");
        assertEquals(resource(R.color.colorBrandBg), colors.brandBgColor());
        store("colorBrandBg", "0");
        assertEquals(resource(R.color.colorBrandBg), colors.brandBgColor());

        // Header opacity foreground has its own resource default until a header foreground is
        // stored; after that it reuses that colour with alpha 0x96 (150 of 255), so #445566
        // becomes 0x96445566 while the plain header foreground gets full alpha, 0xFF445566.
        assertEquals(resource(R.color.colorHeaderOpacityFg), colors.headerOpacityFgColor());
        store("colorHeaderFg", "#445566");
        assertEquals(0x96445566, colors.headerOpacityFgColor());
        assertEquals(0xFF445566, colors.headerFgColor());

        // A stored value that is not a colour is not replaced by the default: the parse failure
        // reaches the caller as IllegalArgumentException.
        store("colorError", "red-ish");
        assertThrows(IllegalArgumentException.class, colors::errorColor);

        // Alpha is dropped and six digits are kept with their leading zeros, so 0x000000FF prints
        // as #0000FF.
        assertEquals("#336699", colors.toHexString(0xFF336699));
        assertEquals("#0000FF", colors.toHexString(0x000000FF));

        // Each RGB channel is scaled by the factor: 0x80 (128) times 0.5 is 64, or 0x40, while
        // factor 1 returns the colour unchanged; alpha stays 0xFF in both cases.
        assertEquals(0xFF808080, colors.adjustBrightness(0xFF808080, 1f));
        assertEquals(0xFF404040, colors.adjustBrightness(0xFF808080, 0.5f));
    }

    @Test
    public void darkPaletteAfterSetLightThemeFalseOrStoredTheme() {
        // Dark is switched on through the current reference and then read through a fresh
        // getInstance; the brand background is expected to keep its light resource.
        colors.setLightTheme(false);
        ThemeColors dark = ThemeColors.getInstance();
        assertEquals(resource(R.color.colorBgDark), dark.bgColor());
        assertEquals(resource(R.color.colorNeutral500Dark), dark.neutral500Color());
        assertEquals(resource(R.color.colorBrandBg), dark.brandBgColor());

        dark.setLightTheme(true);
        assertEquals(resource(R.color.colorBg), ThemeColors.getInstance().bgColor());
        // The stored theme is read by loadThemeFromPrefs and shows in the colours after reset,
        // giving the dark foreground.
        store("colorTheme", "2");
        ThemeColors.getInstance().loadThemeFromPrefs();
        ThemeColors.getInstance().reset();
        assertEquals(resource(R.color.colorFgDark), ThemeColors.getInstance().fgColor());
    }

    @Test
    public void applyMethodsColourTheViewsAsTheirKindsSay() {
        int brand = colors.brandBgColor();
        ImageView image = new ImageView(app);
        image.setBackgroundColor(Color.RED);
        TextView text = new TextView(app);
        View filled = new View(app);
        filled.setBackground(new ColorDrawable(Color.GREEN));
        // Each view is coloured by its kind: the ImageView gets a colour filter and keeps its red
        // background, the TextView gets its text colour, and the plain View's ColorDrawable
        // background takes the brand colour.
        colors.applyBrandTint(image, text, filled);
        assertEquals(filter(brand), image.getColorFilter());
        assertEquals(brand, text.getCurrentTextColor());
        assertEquals(brand, ((ColorDrawable) filled.getBackground()).getColor());

        View container = new View(app);
        container.setBackground(new ColorDrawable(Color.GREEN));
        TextView title = new TextView(app);
        ImageView icon = new ImageView(app);
        View divider = new View(app);
        // The divider starts with no background yet ends with a ColorDrawable in the header
        // foreground, so the header style sets a new background rather than tinting an existing
        // one.
        colors.applyHeaderStyle(container, title, icon, divider);
        assertEquals(colors.headerBgColor(), ((ColorDrawable) container.getBackground()).getColor());
        assertEquals(colors.headerFgColor(), title.getCurrentTextColor());
        assertEquals(filter(colors.headerFgColor()), icon.getColorFilter());
        assertEquals(colors.headerFgColor(), ((ColorDrawable) divider.getBackground()).getColor());
    }

    @Test
    public void statusBarStyleFollowsTheColourItIsGiven() {
        // A light colour gives exactly the light status bar flag, while the mid grey gives 8, so
        // lightness decides what getSystemUiFlags reports.
        colors.applyStatusBarStyle("#E0E0E0");
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, colors.getSystemUiFlags());
        colors.applyStatusBarStyle("#808080");
        assertEquals(8, colors.getSystemUiFlags());

        // With an empty argument the stored header background decides, and the light #FAFAFA gives
        // the light flag.
        store("colorHeaderBg", "#FAFAFA");
        colors.applyStatusBarStyle("");
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, colors.getSystemUiFlags());
    }

    @Test
    public void dominantColourComesFromThePaletteOrTheTopLeftPixel() {
        // A uniform, colourful bitmap yields that colour as its swatch, and extracting it also
        // updates the status bar flags as applyStatusBarStyle would.
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF2088E0);
        assertEquals(0xFF2088E0, colors.extractDominantColor(blue));
        assertEquals(8, colors.getSystemUiFlags());

        // Black and white are no swatches: the top-left pixel decides.
        Bitmap white = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        white.setPixel(0, 0, Color.BLACK);
        assertEquals(Color.BLACK, colors.extractDominantColor(white));
        assertEquals(8, colors.getSystemUiFlags());
        white.setPixel(0, 0, Color.WHITE);
        // With the corner set back to white the whole bitmap is white, and the light flag follows.
        assertEquals(Color.WHITE, colors.extractDominantColor(white));
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, colors.getSystemUiFlags());
    }
}
