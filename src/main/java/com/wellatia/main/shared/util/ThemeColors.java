/*
 * Resolves the app's theme colors, paints them onto views, and derives a status-bar flag from a
 * color or from an image. Each of the 26 color slots pairs a preference key with a color resource.
 * resolveColor parses the stored preference string and falls back to the slot's resource when the
 * preference is empty or "0". The named getters resolve on every call, and the apply methods use
 * those getters. The static lightTheme flag only chooses which resources the slots fall back to,
 * and it is read once when an instance is built, so changing it needs a rebuild through reset or
 * setLightTheme.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.shared.model.ColorSlot;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.theme.ThemeProvider;
import com.wellatia.servicenow.R;

/**
 * Class to handle any color-related theme configurations
 * Tints, background colors, etc.
 */
public class ThemeColors {

    /**
     * Singleton instance
     */
    private static ThemeColors instance;

    /**
     Light or Dark Theme flag, kept for the class so that a rebuilt instance sees it
     **/
    private static boolean lightTheme = true;

    /**
     Dominant color of the background image
     **/
    private int dominantColor;
    /**
     * Holds the last flag value chosen by applyStatusBarStyle or extractDominantColor, and stays 0
     * until one of them runs. Nothing here applies it to a window; callers read it through
     * getSystemUiFlags.
     */
    private int systemUiFlags;

    /**
     Theme color indices and preference keys
     **/
    private final int brandBgIndex = 0;
    private final int brandFgIndex = 1;
    private final int brandOpacityIndex = 2;
    private final int brandShadeIndex = 3;
    private final int brandTintIndex = 4;

    private final int headerBgIndex = 5;
    private final int headerFgIndex = 6;

    private final int buttonBgIndex = 7;
    private final int buttonFgIndex = 8;

    private final int bgIndex = 9;
    private final int fgIndex = 10;
    private final int fgSecondaryIndex = 11;
    private final int fontIndex = 12;

    private final int successIndex = 13;
    private final int errorIndex = 14;
    private final int warningIndex = 15;
    /**
     * infoIndex is the only public index, so outside code can pass it straight to resolveColor or
     * getColorString.
     */
    public final int infoIndex = 16;


    private final int neutral50Index = 17;
    private final int neutral100Index = 18;
    private final int neutral200Index = 19;
    private final int neutral300Index = 20;
    private final int neutral400Index = 21;
    private final int neutral500Index = 22;

    /**
     * Index 23 reads the same preference as the header foreground (see headerFgAltKey), and
     * resolveColor gives it a fixed alpha prefix.
     */
    private final int headerOpacityFgIndex = 23;

    private final int borderIndex = 24;

    private final int neutral10Index = 25;

    /**
     * Keys are looked up in AppPreferences by getColorString after trimming.
     */
    private final String keyBrandBg = "colorBrandBg";
    private final String keyBrandFg = "colorBrandFg";
    private final String keyBrandOpacity = "colorBrandOpacity";
    private final String keyBrandShade = "colorBrandShade";
    private final String keyBrandTint = "colorBrandTint";

    private final String keyHeaderBg = "colorHeaderBg";
    private final String keyHeaderFg = "colorHeaderFg";

    private final String keyButtonBg = "colorButtonBg";
    private final String keyButtonFg = "colorButtonFg";

    private final String keyBg = "colorBg";
    private final String keyFg = "colorFg";
    private final String keyFgSecondary = "colorFgSecondary";
    private final String keyFont = "colorFont";

    private final String keySuccess = "colorSuccess";
    private final String keyError = "colorError";
    private final String keyWarning = "colorWarning";
    private final String keyInfo = "colorInfo";

    private final String keyNeutral50 = "colorNeutral50";
    private final String keyNeutral100 = "colorNeutral100";
    private final String keyNeutral200 = "colorNeutral200";
    private final String keyNeutral300 = "colorNeutral300";
    private final String keyNeutral400 = "colorNeutral400";
    private final String keyNeutral500 = "colorNeutral500";

    /**
     * Same string as keyHeaderFg, so one stored value feeds both the header foreground slot and
     * the header opacity slot.
     */
    private final String headerFgAltKey = "colorHeaderFg";

    private final String keyBorder = "colorBorder";

    private final String keyNeutral10 = "colorNeutral10";

    /**
     * Maps each index above to its ColorSlot, a preference key plus a fallback resource id. The
     * map is filled only in the constructor. An index with no entry makes get return null, and the
     * following getKey call throws a NullPointerException.
     */
    private SparseArray<ColorSlot> colorSlots = new SparseArray<>();

    /**
     * Light or dark resource variants are picked once, from lightTheme as it stands at
     * construction. Changing lightTheme later does not touch slots already built; setLightTheme
     * rebuilds the instance, and reset() does so after loadThemeFromPrefs.
     */
    public ThemeColors() {

        // Brand, header, button and status colors (success, error, warning, info) have one
        // resource each; only the slots built with the lightTheme ternary switch to a Dark
        // variant.
        colorSlots.put(brandBgIndex, new ColorSlot(keyBrandBg, R.color.colorBrandBg ));
        colorSlots.put(brandFgIndex, new ColorSlot(keyBrandFg, lightTheme ? R.color.colorBrandFg:  R.color.colorBrandFgDark));
        colorSlots.put(brandOpacityIndex, new ColorSlot(keyBrandOpacity, R.color.colorBrandOpacity));
        colorSlots.put(brandShadeIndex, new ColorSlot(keyBrandShade, R.color.colorBrandShade));
        colorSlots.put(brandTintIndex, new ColorSlot(keyBrandTint, R.color.colorBrandTint));

        // Header
        colorSlots.put(headerBgIndex, new ColorSlot(keyHeaderBg, R.color.colorHeaderBg ));
        colorSlots.put(headerFgIndex, new ColorSlot(keyHeaderFg, R.color.colorHeaderFg));


        // Buttons
        colorSlots.put(buttonBgIndex, new ColorSlot(keyButtonBg, R.color.colorButtonBg ));
        colorSlots.put(buttonFgIndex, new ColorSlot(keyButtonFg, R.color.colorButtonFg));


        // Background, foreground, secondary foreground and font, plus the neutrals and the border
        // below, take their Dark resource when lightTheme is false at construction time.
        colorSlots.put(bgIndex, new ColorSlot(keyBg, lightTheme ? R.color.colorBg : R.color.colorBgDark ));
        colorSlots.put(fgIndex, new ColorSlot(keyFg, lightTheme ? R.color.colorFg : R.color.colorFgDark));
        colorSlots.put(fgSecondaryIndex, new ColorSlot(keyFgSecondary, lightTheme ? R.color.colorFgSecondary:  R.color.colorFgSecondaryDark));
        colorSlots.put(fontIndex, new ColorSlot(keyFont, lightTheme ? R.color.colorFont: R.color.colorFontDark ));


        colorSlots.put(successIndex, new ColorSlot(keySuccess, R.color.colorSuccess ));
        colorSlots.put(errorIndex, new ColorSlot(keyError, R.color.colorError));
        colorSlots.put(warningIndex, new ColorSlot(keyWarning, R.color.colorWarning ));
        colorSlots.put(infoIndex, new ColorSlot(keyInfo, R.color.colorInformations));

        colorSlots.put(neutral50Index, new ColorSlot(keyNeutral50, lightTheme? R.color.colorNeutral50 : R.color.colorNeutral50Dark ));
        colorSlots.put(neutral100Index, new ColorSlot(keyNeutral100, lightTheme?R.color.colorNeutral100 :R.color.colorNeutral100Dark ));
        colorSlots.put(neutral200Index, new ColorSlot(keyNeutral200, lightTheme?R.color.colorNeutral200: R.color.colorNeutral200Dark ));
        colorSlots.put(neutral300Index, new ColorSlot(keyNeutral300, lightTheme?R.color.colorNeutral300: R.color.colorNeutral300Dark ));
        colorSlots.put(neutral400Index, new ColorSlot(keyNeutral400, lightTheme?R.color.colorNeutral400: R.color.colorNeutral400Dark ));
        colorSlots.put(neutral500Index, new ColorSlot(keyNeutral500, lightTheme?R.color.colorNeutral500 : R.color.colorNeutral500Dark));

        // No stored header foreground is the only case where this slot uses colorHeaderOpacityFg;
        // otherwise it shows the stored header color with the alpha added in resolveColor.
        colorSlots.put(headerOpacityFgIndex, new ColorSlot(headerFgAltKey, R.color.colorHeaderOpacityFg ));

        colorSlots.put(borderIndex, new ColorSlot(keyBorder, lightTheme?R.color.colorBorder:R.color.colorBorderDark));

        colorSlots.put(neutral10Index, new ColorSlot(keyNeutral10, lightTheme? R.color.colorNeutral10 : R.color.colorNeutral10Dark ));
    }

    /**
     * Single point of contact for obtaining
     * the instance of the singleton
     *
     * @return instance of ThemeColors singleton
     */
    public static synchronized ThemeColors getInstance() {

        // set up instance if not already there
        if(instance == null) {
            // Built lazily on the first call; later calls return the same object until reset or
            // setLightTheme puts a new one in the static field.
            instance = new ThemeColors();
        }
        // return singleton instance
        return instance;
    }

    /**
     * Reset the singleton instance
     */
    public void reset() {
        // Replaces the shared static instance, not the object it is called on. New slots are built
        // from the current lightTheme, and a caller still holding the previous reference keeps the
        // previous fallback resources.
        instance = new ThemeColors();
    }

    /**
     * Returns the raw stored string for the slot's key, with the key trimmed first; colorIndex
     * must be one registered in colorSlots.
     */
    public String getColorString(int colorIndex){
        return AppPreferences.getString(colorSlots.get(colorIndex).getKey().trim());
    }

    /**
     * Masks off the alpha byte and prints six uppercase hex digits, zero-padded: 0x80FF8800 gives
     * "#FF8800" and 0x0000000F gives "#00000F".
     */
    public String toHexString(int color){
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * The preference comes first, the resource second. A stored "#3366CC" is parsed as it is. A
     * value that Color.parseColor cannot read throws IllegalArgumentException instead of falling
     * back.
     */
    public int resolveColor(int colorIndex){
        ColorSlot slot = colorSlots.get(colorIndex);
        String value = getColorString(colorIndex);
        if (!value.matches("") && !value.equalsIgnoreCase("0")) {
            if (colorIndex == headerOpacityFgIndex) {
                // Drops the first character and prepends 96 as the alpha byte, so a stored
                // "#1A2B3C" becomes "#961A2B3C". A stored eight-digit value would give ten digits
                // here, which parseColor rejects.
                return Color.parseColor("#96" + value.substring(1));
            } else {
                return Color.parseColor(value.trim());
            }
        } else {

            // This fallback resource id was fixed as light or dark when this instance was
            // constructed, not when this call runs.
            return ContextCompat.getColor(ThemeProvider.getContext(), slot.getResId());

        }
    }

    /**
     * Scales only the HSV value component and keeps hue and saturation: amount 0.5 turns a value
     * of 0.8 into 0.4. Color.HSVToColor returns an opaque color, so any alpha in the input is
     * lost.
     */
    public int adjustBrightness(int color, float amount) {
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * amount;
        return Color.HSVToColor(hsv);
    }

    /**
     * Each named getter resolves its slot afresh on every call, with no caching, so a changed
     * preference shows on the next call.
     */
    public int brandBgColor() {
        return resolveColor(brandBgIndex);
    }

    public int brandFgColor() {

        return resolveColor(brandFgIndex);
    }

    public int brandOpacityColor() {

        return resolveColor(brandOpacityIndex);
    }

    public int headerOpacityFgColor() {

        return resolveColor(headerOpacityFgIndex);
    }

    public int brandShadeColor() {

        return resolveColor(brandShadeIndex);
    }

    public int headerBgColor() {

        return resolveColor(headerBgIndex);
    }

    public int headerFgColor() {
        return resolveColor(headerFgIndex);
    }

    public int buttonBgColor() {
        return resolveColor(buttonBgIndex);
    }

    public int buttonFgColor() {
        return resolveColor(buttonFgIndex);
    }

    public int bgColor() {
        return resolveColor(bgIndex);
    }

    public int fgColor() {
        return resolveColor(fgIndex);
    }

    public int fgSecondaryColor() {
        return resolveColor(fgSecondaryIndex);
    }

    public int successColor() {
        return resolveColor(successIndex);
    }

    public int errorColor() {
        return resolveColor(errorIndex);
    }

    public int warningColor() {
        return resolveColor(warningIndex);
    }

    public int infoColor() {
        return resolveColor(infoIndex);
    }

    public int neutral10Color() {
        return resolveColor(neutral10Index);
    }

    public int neutral50Color() {
        return resolveColor(neutral50Index);
    }

    public int neutral100Color() {
        return resolveColor(neutral100Index);
    }

    public int neutral200Color() {
        return resolveColor(neutral200Index);
    }

    public int neutral300Color() {
        return resolveColor(neutral300Index);
    }

    public int neutral400Color() {
        return resolveColor(neutral400Index);
    }

    public int neutral500Color() {
        return resolveColor(neutral500Index);
    }

    public int borderColor() {
        return resolveColor(borderIndex);
    }

    /**
     * Takes array of views to tint
     * Handles Foreground for images
     * Or picks up found background, applies color
     * @param views are any views that need tint
     */
    public void applyBrandTint(View ...views) {
        // Branches are tested in order: an ImageView is tinted whatever its background, then views
        // with no background are handled by type, then a ColorDrawable background has its color
        // set in place, and any other drawable is tinted.
        for (View view : views) {
            if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(brandBgColor());

                } else if (view.getBackground() == null) {
                    // Resolve color to use
                    if (view instanceof MpTextView) {
                        ((MpTextView)view).setTextColor(brandBgColor());
                    } else if(view instanceof TextView) {

                        ((TextView)view).setTextColor(brandBgColor());
                    } else if (view instanceof CSwitchButton) {
                        // Special case for switch
                        ((CSwitchButton)view).setActiveColor(brandBgColor());

                    } else {
                        // Views with no background that are not text or switches get a solid brand
                        // fill.
                        view.setBackgroundColor(brandBgColor());
                    }

                } else if (view.getBackground() instanceof ColorDrawable) {

                    ((ColorDrawable) view.getBackground()).setColor(brandBgColor());
                } else {


                // Check app compat, uses tint list
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // For Lollipop and above
                    view.setBackgroundTintList(ColorStateList.valueOf(brandBgColor()));

                } else {
                    // Below API 21 the existing drawable gets a SRC_ATOP color filter instead.
                    // This keeps the drawable's shape and transparency while replacing its colors.
                    view.getBackground().setColorFilter(brandBgColor(), PorterDuff.Mode.SRC_ATOP);


                }

            }

        }
    }

    /**
     * Only MpTextView text and ImageView tint change; views of any other type are passed over.
     */
    public void applyBrandFgTint(View ... views) {

        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(brandFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(brandFgColor());
            }
        }
    }

    /**
     * Handles views the same way as applyBrandFgTint, using the header foreground with the alpha
     * prefix from resolveColor.
     */
    public void applyHeaderOpacityFgTint(View ... views) {

        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(headerOpacityFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(headerOpacityFgColor());
            }
        }
    }

    /**
     * Views that already have a background keep its shape under a brand-shade SRC_ATOP filter.
     * Views without one are handled by type, and text views take the brand foreground as text
     * color, not the shade.
     */
    public void applyBrandShadeBackground(View  ... views) {

        for (View view : views) {
            if (view.getBackground() != null) {
                view.getBackground().setColorFilter(brandShadeColor(), PorterDuff.Mode.SRC_ATOP);

            } else {
                if (view instanceof ImageView) {
                    ((ImageView) view).setColorFilter(brandShadeColor());
                } else if(view instanceof TextView) {

                    ((TextView)view).setTextColor(brandFgColor());
                } else if (view instanceof MpTextView) {
                    ((MpTextView)view).setTextColor(brandFgColor()
                    );

                }
            }
        }
    }

    /**
     * Takes a View to set the background
     * on, and an array of views
     * to apply the header style to
     * @param container is the container that needs a bg color
     * @param views to apply header style to
     */
    public void applyHeaderStyle(View container, View ... views) {

        // The container always gets a flat header background, which replaces any background
        // drawable it had.
        container.setBackgroundColor(headerBgColor());

        for (View view : views) {
            // The first matching type wins. Any view that is not text, image or TabLayout is
            // filled with the header foreground as its background.
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(headerFgColor());
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(headerFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView)view).setColorFilter(headerFgColor());
            } else if (view instanceof TabLayout) {
                TabLayout tabLayout = (TabLayout)view;
                 // Unselected tabs show the header opacity color and the selected tab the full
                 // header foreground. Passing null to setTabRippleColor removes the press ripple.
                 tabLayout.setTabTextColors(headerOpacityFgColor(), headerFgColor());
                 tabLayout.setSelectedTabIndicatorColor(headerFgColor());
                 tabLayout.setTabRippleColor(null);



            } else {
                view.setBackgroundColor(headerFgColor());
            }
        }
    }

    /**
     * Same handling as applyBrandFgTint, using the header foreground; other view types stay
     * unchanged.
     */
    public void applyHeaderFgTint(View ... views) {

        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(headerFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(headerFgColor());
            }
        }
    }

    public void applyButtonStyle(View ... views) {

        for (View view : views) {
            // With no background the button fill is set directly. Otherwise the existing drawable
            // is recolored with SRC_ATOP, so its shape, for example rounded corners, stays.
            if (view.getBackground() == null) {

                if (view instanceof MpTextView) {
                    ((MpTextView)view).setTextColor(buttonFgColor());
                    view.setBackgroundColor(buttonBgColor());
                } else if (view instanceof TextView) {

                    ((TextView)view).setTextColor(buttonFgColor());
                    view.setBackgroundColor(buttonBgColor());
                } else {
                    view.setBackgroundColor(buttonBgColor());
                }
            } else {
                view.getBackground().setColorFilter(buttonBgColor(), PorterDuff.Mode.SRC_ATOP);

                // Text color is set after the background filter. Views that are none of these text
                // types keep their text color.
                if (view instanceof CButton) {
                    ((CButton)view).setTextColor(buttonFgColor());
                } else if (view instanceof Button) {
                    ((Button) view).setTextColor(buttonFgColor());
                } else if (view instanceof MpTextView) {
                    ((MpTextView)view).setTextColor(buttonFgColor());
                } else if (view instanceof TextView) {
                    ((TextView)view).setTextColor(buttonFgColor());
                }
            }
        }
    }

    /**
     * Same handling as applyBrandFgTint, using the button foreground.
     */
    public void applyButtonFgTint(View ... views) {

        for (View view : views) {
            if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(buttonFgColor());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(buttonFgColor());
            }
        }
    }

    public void applyCardBackground(View ... views) {

        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(bgColor());
            } else {
                // CardView is recolored through setCardBackgroundColor instead of a filter on its
                // background drawable; it reaches this check only when it has a background.
                if (view instanceof CardView) {
                    ((CardView)view).setCardBackgroundColor(bgColor());
                } else {
                    view.getBackground().setColorFilter(bgColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Fills views lacking a background with the foreground color, or recolors an existing
     * background drawable with SRC_ATOP.
     */
    public void applyFgBackground(View ... views) {

        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(fgColor());
            } else {
                view.getBackground().setColorFilter(fgColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Same rule as applyFgBackground, using the secondary foreground color.
     */
    public void applySecondaryBackground(View ... views) {

        for (View view : views) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(fgSecondaryColor());
            } else {
                view.getBackground().setColorFilter(fgSecondaryColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void applyErrorStyle(View ... views) {

        for (View view : views) {

            // Without a background, only MpTextView text and ImageView tint change, and other
            // views are left as they are.
            if (view.getBackground() == null) {
                if (view instanceof MpTextView) {
                    ((MpTextView)view).setTextColor(errorColor());
                } else if (view instanceof ImageView) {
                    ((ImageView)view).setColorFilter(errorColor());
                }
            } else {
                // With a background, text takes the colorNeutral50 resource read directly, which
                // skips the preference slot and its dark variant, and the background is then
                // recolored with the error color.
                if (view instanceof MpTextView) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ((MpTextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else{
                        ((MpTextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof TextView) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ((TextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else{
                        ((TextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }

                } else if (view instanceof ImageView) {
                    ((ImageView)view).setColorFilter(errorColor());
                }
                view.getBackground().setColorFilter(errorColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void applyWarningStyle(View ... views) {

        for (View view : views) {
            // With no background only an ImageView is tinted; text views stay unchanged, unlike in
            // applyErrorStyle.
            if (view.getBackground() == null) {
                if (view instanceof ImageView) {
                    ((ImageView)view).setColorFilter(warningColor());
                }
            } else {
                if (view instanceof MpTextView) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ((MpTextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else{
                        ((MpTextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }
                } else if (view instanceof TextView) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ((TextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    } else{
                        ((TextView)view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorNeutral50));
                    }

                } else if (view instanceof ImageView) {
                    ((ImageView)view).setColorFilter(warningColor());
                }
                // As in applyErrorStyle, text is fixed to the colorNeutral50 resource, and only
                // the background and image tint follow the warning color.
                view.getBackground().setColorFilter(warningColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Views that are neither text nor image are left untouched, unlike in applyColorToViews, which
     * fills them with a background.
     */
    public void applyInfoText(View ... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(infoColor());
            } else if (view instanceof MpTextView) {
                ((MpTextView) view).setTextColor(infoColor());
            } else if(view instanceof ImageView) {
                ((ImageView)view).setColorFilter(infoColor());
            }
        }
    }

    /**
     * Each neutral helper resolves its color once per call and passes it to applyColorToViews for
     * all the views.
     */
    public void applyNeutral10Tint(View ... views) {
        applyColorToViews(neutral10Color(),views);
    }

    public void applyNeutral50Tint(View ... views) {
        applyColorToViews(neutral50Color(),views);
    }

    public void applyNeutral100Tint(View ... views) {
        applyColorToViews(neutral100Color(),views);
    }

    public void applyNeutral200Tint(View ... views) {
        applyColorToViews(neutral200Color(),views);
    }

    public void applyNeutral300Tint(View ... views) {
        applyColorToViews(neutral300Color(),views);
    }

    public void applyNeutral400Tint(View ... views) {
        applyColorToViews(neutral400Color(),views);
    }

    public void applyNeutral500Tint(View ... views) {
        applyColorToViews(neutral500Color(),views);
    }

    /**
     * The first matching type wins. A view that matches no branch gets the color as its
     * background, so passing a layout fills the layout and does not tint its children.
     */
    public void applyColorToViews(int color, View ... views) {
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(color);
            } else if(view instanceof MpTextView) {
                ((MpTextView)view).setTextColor(color);
            } else if(view instanceof CEditText) {
                    ((CEditText)view).setTextColor(color);
            } else if (view instanceof ImageView) {

                ((ImageView)view).setColorFilter(color);

            } else if (view instanceof ExpandableTextView) {
                    ((ExpandableTextView)view).setTextColor(color);
            } else if (view instanceof TextView) {
                ((TextView)view).setTextColor(color);
            } else {
                view.setBackgroundColor(color);
            }
        }
    }

    /**
     * Every view gets the border color: a RecyclerView as a divider, a CardView as its card color,
     * an ImageView as a tint, and any other view as its background.
     */
    public void applySurfaceBackground(View ... views) {

        for (View view : views) {
            if (view instanceof RecyclerView) {
            // A new divider decoration is added on each call, so calling this twice on one
            // RecyclerView stacks two decorations, each adding its own offset and divider.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                        DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(new ColorDrawable(borderColor()));
               ((RecyclerView) view).addItemDecoration(itemDecoration);
            } else if (view instanceof ImageView) {

                ((ImageView)view).setColorFilter(borderColor());

            } else if (view instanceof CardView) {

                ((CardView)view).setCardBackgroundColor(borderColor());

            } else {
                view.setBackgroundColor(borderColor());
            }
        }
    }

    // Set compound drawable tint
    public void applyDrawableTint(TextView textView, int color) {

        // getCompoundDrawablesRelative returns four entries (start, top, end and bottom), with
        // null for sides without a drawable, which are skipped.
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    /**
     * Reads the "colorTheme" preference. "2", in any case, sets lightTheme to false, while any
     * other value leaves the flag as it was, so this call never sets it back to true. It does not
     * rebuild the slots.
     */
    public boolean isLightTheme(){

        if (AppPreferences.getString("colorTheme").equalsIgnoreCase("2"))
            lightTheme = false;

        return lightTheme;
    }

    /**
     * Unlike isLightTheme, this sets the flag both ways: true for every value except "2". It
     * updates only the static flag, so reset must follow for the slots to use the matching
     * resources.
     */
    public void loadThemeFromPrefs(){

        lightTheme = !AppPreferences.getString("colorTheme").equalsIgnoreCase("2");
    }

    /**
     * Stores the flag, then rebuilds the singleton so the fallback resources follow it.
     * getInstance must have run first, because reset is called on the existing instance.
     */
    public void setLightTheme(boolean light){

        lightTheme = light;
        instance.reset();
    }

    /**
     * An empty argument falls back to the stored header background. If that is also empty or "0",
     * no flag is set and systemUiFlags keeps its previous value.
     */
    public void applyStatusBarStyle(String backgroundColor){
        if (backgroundColor.matches(""))
            backgroundColor = AppPreferences.getString("colorHeaderBg");

        if ( !backgroundColor.matches("") && !backgroundColor.matches("0")) {
            // calculateLuminance gives relative luminance from 0 to 1. #FFFFFF gives 1.0 and
            // selects SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and #000000 gives 0 and selects the value
            // 8; the split is at 0.7.
            double luminance = ColorUtils.calculateLuminance(Color.parseColor(backgroundColor));
            if (luminance >= 0.7)
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                setSystemUiFlags(8);
        }
    }

    /**
     * Create palette object
     *
     * @param bitmap bitmap image
     * @return palette object
     */
    private Palette buildPalette(Bitmap bitmap) {
        return Palette.from(bitmap).generate();
    }

    /**
     * Returns the chosen color and also stores it in dominantColor, while systemUiFlags records
     * the matching flag. The light_grey default and the light flag set first are overwritten by
     * whichever branch runs.
     */
    public int extractDominantColor(Bitmap bitmap) {
        float[] hsv = null;
        Palette palette = buildPalette(bitmap);

        dominantColor = ContextCompat.getColor(getContext(), R.color.light_grey);
        setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Swatches are tried in the order light vibrant, vibrant, light muted, muted, dark muted,
        // dark vibrant, and the first non-null one decides the color and flag.
        if (palette.getLightVibrantSwatch() != null) {
            dominantColor = palette.getLightVibrantSwatch().getRgb();
            // getHsl returns hue, saturation and lightness, so hsv[1] is saturation and hsv[2] is
            // lightness. Saturation 0.5 with lightness 0.4 selects 8, while lightness 0.8 selects
            // the light status bar flag.
            hsv = palette.getLightVibrantSwatch().getHsl();

            if (hsv[1] > 0.3 && hsv[2] < 0.7) {
                setSystemUiFlags(8);
            } else {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (palette.getVibrantSwatch() != null) {
            dominantColor = palette.getVibrantSwatch().getRgb();
            hsv = palette.getVibrantSwatch().getHsl();

            // Same saturation and lightness test as the light vibrant swatch, repeated for each of
            // the next two swatches.
            if (hsv[1] > 0.3 && hsv[2] < 0.7) {
                setSystemUiFlags(8);
            } else {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (palette.getLightMutedSwatch() != null) {
            dominantColor = palette.getLightMutedSwatch().getRgb();
            hsv = palette.getLightMutedSwatch().getHsl();

            if (hsv[1] > 0.3 && hsv[2] < 0.7) {
                setSystemUiFlags(8);
            } else {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (palette.getMutedSwatch() != null) {
            dominantColor = palette.getMutedSwatch().getRgb();
            hsv = palette.getMutedSwatch().getHsl();

            if (hsv[1] > 0.3 && hsv[2] < 0.7) {
                setSystemUiFlags(8);
            } else {
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (palette.getDarkMutedSwatch() != null) {
            // The two dark swatches always set 8, without inspecting their hsv values.
            dominantColor = palette.getDarkMutedSwatch().getRgb();
            setSystemUiFlags(8);
        } else if (palette.getDarkVibrantSwatch() != null) {
            dominantColor = palette.getDarkVibrantSwatch().getRgb();
            setSystemUiFlags(8);
        } else {
            // With no swatch at all, the top-left pixel decides. Only an exactly opaque black
            // pixel (0xFF000000) selects 8; near-black pixels still get the light status bar flag.
            dominantColor = bitmap.getPixel(0, 0);
            if (dominantColor == Color.BLACK)
                setSystemUiFlags(8);
            else
                setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        return dominantColor;
    }

    public int getSystemUiFlags() {
        return systemUiFlags;
    }

    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    /**
     * Get the current context
     *
     * @return the context supplied by ThemeProvider
     */
    private Context getContext() {
        // The apply methods and extractDominantColor read their resources through this context.
        return ThemeProvider.getContext();
    }
}
