// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.text): caption colours.
package com.google.android.exoplayer2.text;

import android.view.accessibility.CaptioningManager;

public final class CaptionStyleCompat {
    public final int foregroundColor;
    public final int backgroundColor;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor) { this.foregroundColor = foregroundColor; this.backgroundColor = backgroundColor; }

    /**
     * Copies only the two colours; ExoPlayer also copies edge and typeface.
     */
    public static CaptionStyleCompat createFromCaptionStyle(CaptioningManager.CaptionStyle style) {
        return new CaptionStyleCompat(style.foregroundColor, style.backgroundColor);
    }
}
