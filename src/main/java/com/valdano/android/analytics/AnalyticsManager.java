/*
 * Forms the base of an analytics tracker that receives playback and ad events as a series of hook
 * calls, each carrying a PlaybackStats snapshot and, for ad events, the AdInfo involved. Every
 * hook here has an empty body, so a subclass overrides only the events it reports and the rest are
 * ignored. Shared configuration sits in plain fields: the current Playable, a map of custom
 * parameters, and two switches for pre-roll and mid-roll tracking. This class only stores these
 * values and hands them back through getters; it never reads them itself.
 */
package com.valdano.android.analytics;

import android.view.ViewGroup;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.playable.Playable;

import java.util.Map;

public abstract class AnalyticsManager
{
    /***********
     * FIELDS *
     ***********/

    private Playable playable;

    /**
     * Stored by reference, so later changes the caller makes to the same map are seen through
     * getCustomParameters; it stays null until set.
     */
    private Map<String, String> customParameters;

    /**
     * Both tracking switches default to true, so a subclass that consults them tracks pre-roll and
     * mid-roll ads until a caller clears them.
     */
    private boolean isTrackPrerolls = true;

    private boolean isTrackMidrolls = true;

    /******************
     * PUBLIC METHODS *
     ******************/

    public void setCustomParameters( Map<String, String> customParameters )
    {
        this.customParameters = customParameters;
    }

    public Map<String, String> getCustomParameters()
    {
        return customParameters;
    }

    public Playable getPlayable()
    {
        return playable;
    }

    public void setPlayable( Playable playable )
    {
        this.playable = playable;
    }

    public boolean isTrackPrerolls()
    {
        return isTrackPrerolls;
    }

    public void setTrackPrerolls( boolean trackPrerolls )
    {
        isTrackPrerolls = trackPrerolls;
    }

    public boolean isTrackMidrolls()
    {
        return isTrackMidrolls;
    }

    public void setTrackMidrolls( boolean trackMidrolls )
    {
        isTrackMidrolls = trackMidrolls;
    }

    /*********************
     * OPTIONAL OVERRIDES *
     *********************/

    @SuppressWarnings ("unused")
    public void attach( @SuppressWarnings ("UnusedParameters") ViewGroup container )
    {
        // blank
    }

    /**
     * Lifecycle hooks default to doing nothing, so a tracker with no resources to free need not
     * override them.
     */
    public void onDestroy()
    {
        // blank
    }

    public void onResume()
    {
        // blank
    }

    public void onPause()
    {
        // blank
    }

    /**
     * Playback hooks default to no-ops; an override gets the PlaybackStats passed in and may read
     * any of its fields.
     */
    public void onPlayRequested( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onBufferStart( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onBufferComplete( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onContentPlay( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onContentPause( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onContentResume( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    public void onContentComplete( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    /**
     * Takes the seek's start and target as separate millisecond values, since the stats snapshot
     * alone holds only one current position.
     */
    public void onContentSeek( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                               @SuppressWarnings ("UnusedParameters") long fromMillis,
                               @SuppressWarnings ("UnusedParameters") long toMillis )
    {
        // blank
    }

    public void onContentProgress( @SuppressWarnings ("UnusedParameters") PlaybackStats stats )
    {
        // blank
    }

    /**
     * Ad hooks pair each stats snapshot with an AdInfo, whose adType and adBreakIndex let an
     * override tell which break it is in.
     */
    public void onAdBreakStart( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                                @SuppressWarnings ("UnusedParameters") AdInfo adInfo )
    {
        // blank
    }

    public void onAdStart( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                           @SuppressWarnings ("UnusedParameters") AdInfo adInfo )
    {
        // blank
    }

    public void onAdProgress( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                              @SuppressWarnings ("UnusedParameters") AdInfo adInfo )
    {
        // blank
    }

    public void onAdEnd( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                         @SuppressWarnings ("UnusedParameters") AdInfo adInfo )
    {
        // blank
    }

    /**
     * Carries the AdInfo as well as the error, unlike onError, so a failure during an ad can be
     * told apart from a content failure.
     */
    public void onAdError( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                           @SuppressWarnings ("UnusedParameters") AdInfo adInfo,
                           @SuppressWarnings ("UnusedParameters") PlayerError error )
    {
        // blank
    }

    public void onAdBreakEnd( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                              @SuppressWarnings ("UnusedParameters") AdInfo adInfo )
    {
        // blank
    }

    /**
     * Content-level error hook; it receives no AdInfo.
     */
    public void onError( @SuppressWarnings ("UnusedParameters") PlaybackStats stats,
                         @SuppressWarnings ("UnusedParameters") PlayerError error )
    {
        // blank
    }

    /****************
     * NESTED ENUMS *
     ****************/

    public enum VideoMode
    {
        /**
         * Declares three video kinds; declaration order gives live ordinal 0, vod 1 and clip 2.
         */
        live,
        vod,
        clip
    }

}
