package com.wellatia.main.shared.util;

import android.content.Context;
import android.widget.ImageView;

import com.wellatia.servicenow.R;

/**
 * Loads the images the app ships.
 */
public class ImageLoader {

    /** Puts the icon of the module with that key into the view, or the default icon for a key it does not know. */
    public static void loadModuleIcon(String moduleKey, long moduleId, Context context, ImageView imageView) {
        switch (moduleKey.toLowerCase()) {
            case "agenda":
                imageView.setImageResource(R.drawable.ic_module_agenda);
                break;
            case "search":
                imageView.setImageResource(R.drawable.ic_module_search);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_module_default);
        }
    }
}
