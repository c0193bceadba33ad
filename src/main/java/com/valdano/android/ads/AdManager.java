package com.valdano.android.ads;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.valdano.android.analytics.PlaybackStats;
import com.valdano.android.videoplayer.KeyValueItem;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.android.videoplayer.playable.AdMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for ad integrations. Only the ad-break flag is kept across saved instance state.
 * Every other field must be set again after the object is recreated.
 */
public abstract class AdManager
{
    /** KEY **/

    private static final String KEY_IS_IN_AD_BREAK = "is_in_ad_break";

    /***********
     *  FIELDS *
     ***********/

    private boolean isInAdBreak;

    private PlayerManager playerManager;
    private AdPlaybackListener adPlaybackListener;

    /**
     * Defaults to true, so clicks are handled until a caller turns this off.
     */
    private boolean shouldHandleAdClicks = true;

    private Map<String,String> customRequestValues;

    /*******************
     * ABSTRACT METHODS *
     *******************/

    public abstract void attach( ViewGroup container );
    public abstract void detach();

    public abstract boolean isPlaying();

    public abstract void pause();
    public abstract void resume();
    public abstract void playIfReady();

    public abstract void stop();

    public abstract void setVolume(int volume);

    public abstract AdInfo getAdInfo();

    public abstract void notifyAdClicked();

    public abstract void requestAd(AdMetadata adMetadata, long startPositionMillis,
                                   @SuppressWarnings( "TypeMayBeWeakened" ) AdPlaybackListener adPlaybackListener);

    /**********************
     *  OPTIONAL OVERRIDES *
     **********************/

    public void onRestart() {}
    public void onStart() {}
    public void onStop() {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}

    public void onVideoPlay() {}
    public void onVideoPause() {}
    public void onVideoProgress( @SuppressWarnings( "unused" ) PlaybackStats playbackStats ) {}
    public void onVideoComplete() {}

    public void onTimedMetadata(@SuppressWarnings( "unused" ) List<KeyValueItem> metadata ){}

    /* PUBLIC METHODS */

    public void setAdPlaybackListener( AdPlaybackListener adPlaybackListener )
    {
        this.adPlaybackListener = adPlaybackListener;
    }

    public AdPlaybackListener getAdPlaybackListener()
    {
        return adPlaybackListener;
    }

    public PlayerManager getPlayerManager()
    {
        return playerManager;
    }

    public void setPlayerManager( PlayerManager playerManager )
    {
        this.playerManager = playerManager;
    }

    public boolean shouldRestartAd()
    {
        // check whether we are supposed to be in an ad break, but
        // there is no ad info... if so, we should restart the ad.
        return isInAdBreak() && getAdInfo() == null;
    }

    public boolean isInAdBreak()
    {
        return isInAdBreak;
    }

    public void setInAdBreak( boolean inAdBreak )
    {
        isInAdBreak = inAdBreak;
    }

    public boolean shouldHandleAdClicks()
    {
        return shouldHandleAdClicks;
    }

    public void setShouldHandleAdClicks( boolean shouldHandleAdClicks )
    {
        this.shouldHandleAdClicks = shouldHandleAdClicks;
    }

    public Map<String, String> getCustomRequestValues()
    {
        return customRequestValues;
    }

    public void setCustomRequestValues(Map<String, String> customRequestValues)
    {
        // Keeps the caller's map itself, not a copy. Later changes the caller makes to that map
        // are seen here.
        this.customRequestValues = customRequestValues;
    }

    /**
     * Subclasses that override this must call super. Without it, the ad-break flag is not
     * restored. Bundle.getBoolean returns false when the key is absent, so a bundle saved without
     * it restores as outside an ad break.
     */
    @CallSuper
    public void onRestoreInstanceState( @NonNull Bundle state )
    {
        setInAdBreak( state.getBoolean( getBundleKey( KEY_IS_IN_AD_BREAK ) ) );
    }

    /**
     * Must be called by overrides, or the matching restore finds no key and reads false.
     */
    @CallSuper
    public void onSaveInstanceState( @NonNull Bundle state )
    {
        state.putBoolean( getBundleKey( KEY_IS_IN_AD_BREAK ), isInAdBreak() );
    }

    /**
     * Generates a key for use with Bundle, using the class name to avoid conflicts
     *
     * @param subKey A unique key for this specific value
     * @return A key that can be used as a Bundle key
     */
    private String getBundleKey( String subKey )
    {
        // The runtime subclass name is used, so state saved by one subclass is not read back by
        // another. For an anonymous or local subclass, getCanonicalName returns null and the key
        // starts with "null.".
        return getClass().getCanonicalName() + "." + subKey;
    }

    /**
     * Builds default custom params for Nielen to be used with the ad manager
     *
     * @param appNIelsenId The app id provide by Nielsen
     * @param isTablet Indicates whether content playback is happening on a tablet
     * @return A map of key value pairs of Nielen params
     */
    public static Map<String,String> buildNielsenRequestValues( String googleAdId, boolean devOptOut,
                                                                String appNIelsenId, boolean isTablet )
    {
        // A new map is built on every call, so the caller owns it and may change it. A null id or
        // app id is stored as a null value, because HashMap allows that.
        Map<String,String> nielsenValues = new HashMap<>();

        nielsenValues.put( "_fw_did_google_advertising_id", googleAdId );
        // Booleans are sent as the strings "1" and "0", not "true" and "false".
        nielsenValues.put( "optout", devOptOut ? "1" : "0" );
        nielsenValues.put( "_fw_nielsen_app_id", appNIelsenId );
        nielsenValues.put( "osgrouping", "ANDROID" );
        nielsenValues.put( "platform", "MBL" );
        nielsenValues.put( "devicegrouping", isTablet ? "TAB" : "PHN" );

        return nielsenValues;
    }

    /**********************
     *  NESTED INTERFACES *
     **********************/

    public interface AdPlaybackListener
    {
        void onAdProgress( AdInfo adInfo );
        void onAdStart( AdInfo adInfo );
        void onAdEnd( AdInfo adInfo );
        void onAdError( AdInfo adInfo, PlayerError error );
        void onAdBreakStart( AdInfo adInfo );
        void onAdBreakEnd( AdInfo adInfo );
    }
}
