/*
 * Persists a caption TextFormat in a private SharedPreferences file and rebuilds it on read.
 * setSavedTextFormat stores each enum property as its value string and the two opacities as ints,
 * or wipes the file when given null. getSavedTextFormat reads the keys back through
 * TextFormatBuilder, filling any absent key with that enum's DEFAULT or with -1 for opacity, so it
 * returns a usable format even before anything was saved.
 */
package com.valdano.android.videoplayer.adobe.captions;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.mediacore.TextFormat;
import com.adobe.mediacore.TextFormatBuilder;

import java.util.Locale;

/**
 * Manages persistence of the captions text format.
 */
public class CaptionsPreferenceManager {

    /**
     * The preferences file is named after this class's canonical name, so it holds only the keys
     * below and clear() in setSavedTextFormat removes nothing else.
     */
    private static final String NAME = CaptionsPreferenceManager.class.getCanonicalName();
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_FONT_FAMILY = "font_family";
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_TEXT_OPACITY = "text_opacity";
    private static final String KEY_EDGE_TYPE = "edge_type";
    private static final String KEY_EDGE_COLOR = "edge_color";
    private static final String KEY_BACKGROUND_COLOR = "background_color";
    private static final String KEY_BACKGROUND_OPACITY = "background_opacity";

    private final SharedPreferences sharedPreferences;

    public CaptionsPreferenceManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Set the text format that will be saved.
     * Specify null to clear the saved text format.
     *
     * @param textFormat The text format that will be saved.
     */
    public void setSavedTextFormat(TextFormat textFormat) {
        if (textFormat == null) {
            // clear() drops every key, so the next getSavedTextFormat falls back to the defaults;
            // apply() writes to disk asynchronously but updates the in-memory values at once.
            sharedPreferences.edit().clear().apply();
        } else {
            // Enums are stored by getValue() rather than by ordinal, and getSavedTextFormat turns
            // them back into constants by upper-casing that value.
            sharedPreferences.edit()
                    .putString(KEY_TEXT_SIZE, textFormat.getSize().getValue())
                    .putString(KEY_FONT_FAMILY, textFormat.getFont().getValue())
                    .putString(KEY_TEXT_COLOR, textFormat.getFontColor().getValue())
                    .putString(KEY_EDGE_TYPE, textFormat.getFontEdge().getValue())
                    .putString(KEY_EDGE_COLOR, textFormat.getEdgeColor().getValue())
                    .putString(KEY_BACKGROUND_COLOR, textFormat.getBackgroundColor().getValue())
                    .putInt(KEY_TEXT_OPACITY, textFormat.getFontOpacity())
                    .putInt(KEY_BACKGROUND_OPACITY, textFormat.getBackgroundOpacity())
                    .apply();
        }
    }

    /**
     * Get the saved text format.
     */
    public TextFormat getSavedTextFormat() {
        // Each stored string is upper-cased with Locale.US and passed to the enum's valueOf, so a
        // stored value must upper-case to a constant name or valueOf throws
        // IllegalArgumentException; Locale.US keeps the result independent of the device language.
        // Missing opacities read as -1, which the style dialog shows as its Default entry.
        return (new TextFormatBuilder())
                .setSize(TextFormat.Size.valueOf(sharedPreferences.getString(KEY_TEXT_SIZE, TextFormat.Size.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setFont(TextFormat.Font.valueOf(sharedPreferences.getString(KEY_FONT_FAMILY, TextFormat.Font.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setFontColor(TextFormat.Color.valueOf(sharedPreferences.getString(KEY_TEXT_COLOR, TextFormat.Color.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setFontEdge(TextFormat.FontEdge.valueOf(sharedPreferences.getString(KEY_EDGE_TYPE, TextFormat.FontEdge.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setEdgeColor(TextFormat.Color.valueOf(sharedPreferences.getString(KEY_EDGE_COLOR, TextFormat.Color.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setBackgroundColor(TextFormat.Color.valueOf(sharedPreferences.getString(KEY_BACKGROUND_COLOR, TextFormat.Color.DEFAULT.getValue()).toUpperCase(Locale.US)))
                .setFontOpacity(sharedPreferences.getInt(KEY_TEXT_OPACITY, -1))
                .setBackgroundOpacity(sharedPreferences.getInt(KEY_BACKGROUND_OPACITY, -1))
                .toTextFormat();
    }
}
