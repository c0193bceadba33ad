package com.valdano.pga.rydercup.utils;

import android.graphics.Typeface;

import com.valdano.pga.rydercup.BaseApplication;

import java.util.HashMap;
import java.util.Locale;

/**
 * Class to manage all the fonts being used throughout the application
 */
public class FontUtils {

    public static final String STRATUM_BLACK = "STRATUM2-BLACK";
    public static final String MERRIWEATHER_LIGHT_ITALIC = "MERRIWEATHER-LIGHTITALIC";

    private static final HashMap<String, Typeface> FONTS = new HashMap<>();

    static {
        FONTS.put(STRATUM_BLACK, Typeface.createFromAsset(BaseApplication.getContext().getAssets(), "fonts/Stratum2-Black.otf"));
        FONTS.put(MERRIWEATHER_LIGHT_ITALIC, Typeface.createFromAsset(BaseApplication.getContext().getAssets(), "fonts/Merriweather-LightItalic.ttf"));
    }

    /**
     * Get a local font by name
     *
     * @param fontName Name of the font, case insensitive
     * @return The font, or null if it is unknown or this is a champ build
     */
    public static Typeface getFont(String fontName) {
        // In champ builds this always returns null, so callers must handle a null typeface.
        if(Utils.isChamp()) return null;

        // Keys are the uppercase constants, so "stratum2-black" and "STRATUM2-BLACK" both match.
        if (FONTS.containsKey(fontName.toUpperCase(Locale.ROOT))) {
            return FONTS.get(fontName.toUpperCase(Locale.ROOT));
        } else
            return null;
    }
}
