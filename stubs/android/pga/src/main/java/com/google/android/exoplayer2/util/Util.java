// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.util).
package com.google.android.exoplayer2.util;

import android.os.Build;
import com.google.android.exoplayer2.C;
import java.util.Locale;

public final class Util {
    private Util() {}

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static int inferContentType(String fileName) {
        // Recognises only .m3u8; ExoPlayer also detects .mpd and .ism.
        return fileName != null && fileName.toLowerCase(Locale.US).endsWith(".m3u8") ? C.TYPE_HLS : C.TYPE_OTHER;
    }
}
