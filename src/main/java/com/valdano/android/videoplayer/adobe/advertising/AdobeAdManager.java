package com.valdano.android.videoplayer.adobe.advertising;

import android.app.Activity;
import android.view.ViewGroup;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.ads.AdManager;
import com.valdano.android.util.Logger;
import com.valdano.android.videoplayer.playable.AdMetadata;

/**
 * Adobe Auditude ads for a stream, from the Auditude domain, media id, zone and target parameter.
 * Auditude's ad insertion comes with the Adobe TVSDK player, which this build does not have: a
 * request plays no ad and leaves the content to the player.
 */
public class AdobeAdManager extends AdManager {
    private static final String TAG = AdobeAdManager.class.getSimpleName();

    private final String domain;
    private final String mediaId;
    private final String zone;
    private final String targetParam;
    private Activity activity;

    public AdobeAdManager(String domain, String mediaId, String zone, String targetParam) {
        this.domain = domain;
        this.mediaId = mediaId;
        this.zone = zone;
        this.targetParam = targetParam;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void requestAd(AdMetadata adMetadata, long startPositionMillis, AdPlaybackListener adPlaybackListener) {
        Logger.i(TAG, "Auditude " + domain + " media " + mediaId + " zone " + zone + " target " + targetParam
                + ": no Auditude ad insertion without Adobe TVSDK");
    }

    @Override
    public void attach(ViewGroup container) {
    }

    @Override
    public void detach() {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void playIfReady() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public void notifyAdClicked() {
    }
}
