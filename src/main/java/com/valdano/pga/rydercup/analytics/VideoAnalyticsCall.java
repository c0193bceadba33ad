/*
 * Each enum constant decides which video-tracking fields one player event writes into a
 * caller-supplied map, with keys and values taken from string resources. Start events combine the
 * shared fields from addCommonVideoParameters with start flags, progress events write only a
 * content-level-two value, and COMPLETE adds a completion flag. The level-two value depends on
 * whether the stream is live and comes in a content or an ad variant. Every method writes into and
 * returns the same map, so a map can pass through several of these calls.
 */
package com.valdano.pga.rydercup.analytics;

import android.support.annotation.StringRes;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.enums.StreamType;
import com.valdano.pga.rydercup.video.data.Stream;

import java.util.Map;

public enum VideoAnalyticsCall {

    VOD_START() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {
            addCommonVideoParameters(params, stream, pageCall);
            addStartVideoParameters(params, stream);
            params.put(getString(R.string.analytics_event_vod_start_key), getString(R.string.analytics_event_vod_start_value));

            return params;
        }
    },
    /**
     * The level-two value still comes from stream.type, so it follows the stream's type, not this
     * constant.
     */
    LIVE_START() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {
            addCommonVideoParameters(params, stream, pageCall);
            addStartVideoParameters(params, stream);
            params.put(getString(R.string.analytics_event_live_start_key), getString(R.string.analytics_event_live_start_value));

            return params;
        }
    },
    /**
     * Writes only the level-two value and ignores pageCall, so earlier entries in the map stay as
     * they are.
     */
    LIVE_PROGRESS() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {

            params.put(getString(R.string.analytics_video_player_content_level_two_key), lvl2Val(stream));

            return params;
        }
    },
    /**
     * Same as LIVE_PROGRESS but uses the ad variant of the level-two format.
     */
    MIDROLL_PROGRESS() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {

            params.put(getString(R.string.analytics_video_player_content_level_two_key), lvl2ValAd(stream));

            return params;
        }
    },
    /**
     * Skips addStartVideoParameters, so no video-start or auto-start flag is written. Its own flag
     * uses the video-start value resource.
     */
    PREROLL_START() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {
            addCommonVideoParameters(params, stream, pageCall);
            params.put(getString(R.string.analytics_event_preroll_start_key), getString(R.string.analytics_event_video_start_value));

            return params;
        }
    },
    COMPLETE() {
        @Override
        public Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {
            params.put(getString(R.string.analytics_video_player_content_level_two_key), lvl2Val(stream));
            // The completion flag reuses the auto-start value resource as its value.
            params.put(getString(R.string.analytics_conversion_video_complete), getString(R.string.analytics_event_video_auto_start_value));

            return params;
        }
    };

    /**
     * params must be mutable and is returned itself. Every constant reads stream.type through
     * lvl2Val or lvl2ValAd, so stream must be non-null, while currentPage may be null.
     */
    public abstract Map<String, Object> addParameters(Map<String, Object> params, Stream stream, AnalyticsCall currentPage);

    private static String getString(@StringRes int resourceID) {
        return BaseApplication.getContext().getString(resourceID);
    }

    private static String getString(@StringRes int resourceID, Object... arguments) {
        return BaseApplication.getContext().getString(resourceID, arguments);
    }

    /**
     * For a LIVE stream both parts are the live value; otherwise the first is the VOD value and
     * the second the clip value. The second part is passed twice, so the format receives three
     * arguments, for example (vod, clip, clip) for a non-live stream.
     */
    private static String lvl2Val(Stream stream) {
        final boolean isLive = stream.type == StreamType.LIVE;
        final String str1 = isLive ? getString(R.string.analytics_content_2_live_value) : getString(R.string.analytics_content_2_vod_value);
        String str2;

        if (isLive) {
            str2 = getString(R.string.analytics_content_2_live_value);
        } else {
            str2 = getString(R.string.analytics_content_2_clip_value);
        }

        return getString(R.string.analytics_content_2_value, str1, str2, str2);
    }

    private static String lvl2ValAd(Stream stream) {
        final boolean isLive = stream.type == StreamType.LIVE;
        final String str1 = isLive ? getString(R.string.analytics_content_2_live_value) : getString(R.string.analytics_content_2_vod_value);
        String str2;

        if (isLive) {
            str2 = getString(R.string.analytics_content_2_live_value);
        } else {
            str2 = getString(R.string.analytics_content_2_clip_value);
        }

        return getString(R.string.analytics_content_2_ad_value, str1, str2, str2);
    }

    public Map<String, Object> addTimeSpent(Map<String, Object> params, String lastTimeSpent) {
        params.put(getString(R.string.analytics_event_time_spent_key), lastTimeSpent);

        return params;
    }

    public Map<String, Object> addHubType(Map<String, Object> params, boolean active) {
        // An inactive hub writes an empty string instead of removing the key, so the key is always
        // present after this call.
        params.put(getString(R.string.analytics_event_hub_tab_key), active ? getString(R.string.analytics_content_scoring_active) : "");

        return params;
    }

    public static Map<String, Object> addCommonVideoParameters(Map<String, Object> params, Stream stream, AnalyticsCall pageCall) {
        // Without a pageCall the player-location key is not written, and any earlier value in the
        // map is kept.
        if (pageCall != null) {
            params.put(getString(R.string.analytics_video_player_location_key), pageCall.pageNameName());
        }
        params.put(getString(R.string.analytics_video_franchise_key), stream.topic);
        params.put(getString(R.string.analytics_video_player_type_key), getString(R.string.analytics_video_player_type_value));
        params.put(getString(R.string.analytics_video_title_key), stream.title);
        params.put(getString(R.string.analytics_event_video_id_key), stream.adId);
        params.put(getString(R.string.analytics_video_player_content_level_two_key), lvl2Val(stream));
        // A page-view conversion key carried over from a page call is dropped, so the map no
        // longer has it when sent as a video event.
        params.remove(getString(R.string.analytics_conversion_page_view));

        return params;
    }

    private static Map<String, Object> addStartVideoParameters(Map<String, Object> params, Stream stream) {
        // The auto-start flag below is only ever added, never removed. A reused map keeps an
        // earlier value even for the first video in a playlist.
        params.put(getString(R.string.analytics_event_video_start_key), getString(R.string.analytics_event_video_start_value));

        // Videos after the first in a playlist start automatically
        if (!stream.isFirstInPlaylist) {
            params.put(getString(R.string.analytics_event_video_auto_start_key), getString(R.string.analytics_event_video_auto_start_value));
        }

        return params;
    }
}
