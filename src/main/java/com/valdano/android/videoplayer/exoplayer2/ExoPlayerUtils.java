package com.valdano.android.videoplayer.exoplayer2;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared pieces of the ExoPlayer 2 manager: the process-wide cookie manager, the track selection
 * factories and the display names of tracks.
 */
public final class ExoPlayerUtils {

    public static final CookieManager defaultCookieManager = new CookieManager();

    static {
        defaultCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /** Video tracks adapt to the measured bandwidth. */
    public static final TrackSelection.Factory VIDEO_TRACK_SELECTION_FACTORY = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());

    /** A track chosen by the user stays fixed. */
    public static final TrackSelection.Factory FIXED_FACTORY = new FixedTrackSelection.Factory();

    private ExoPlayerUtils() {
    }

    /**
     * The resolution, bitrate and language the format has, e.g. "1280x720, 1.20 Mbit, en"; the
     * track id when it has none of them.
     */
    public static String buildTrackName(Format format) {
        List<String> parts = new ArrayList<>();
        if (format.width > 0 && format.height > 0) {
            parts.add(format.width + "x" + format.height);
        }
        if (format.bitrate > 0) {
            parts.add(String.format(Locale.US, "%.2f Mbit", format.bitrate / 1000000f));
        }
        if (!TextUtils.isEmpty(format.language) && !"und".equals(format.language)) {
            parts.add(format.language);
        }
        if (parts.isEmpty()) {
            return format.id != null ? format.id : "unknown";
        }
        return TextUtils.join(", ", parts);
    }
}
