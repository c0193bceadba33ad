/*
 * Base for FreeWheel ad managers that forwards the AdManager calls it overrides to a
 * FreewheelAdDelegate given at construction: view attach and detach, playback control, volume,
 * clicks, ad requests, and the activity and video lifecycle callbacks. The delegate holds the ad
 * state, and this class keeps none of its own. getAdInfo and isPlaying filter the delegate's
 * running ad by the subclass's getAdType, so a manager answers only for its own kind of break.
 */
package com.valdano.android.videoplayer.ads.freewheel;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.ads.AdManager;
import com.valdano.android.videoplayer.playable.AdMetadata;

/**
 * An ad manager backed by a {@link FreewheelAdDelegate}, which runs the FreeWheel ad context. The
 * subclasses say which breaks (preroll or midroll) they play.
 */
public abstract class FreewheelAdManager extends AdManager {
    /**
     * Set once in the constructor; every forwarded call goes through it.
     */
    protected final FreewheelAdDelegate adDelegate;

    public FreewheelAdManager(FreewheelAdDelegate adDelegate) {
        this.adDelegate = adDelegate;
    }

    /**
     * The break type this manager owns; getAdInfo compares the delegate's running ad against it.
     */
    protected abstract AdInfo.AdType getAdType();

    public void setVideoDisplayBase(FrameLayout videoDisplayBase) {
        adDelegate.setVideoDisplayBase(videoDisplayBase);
    }

    public void setActivity(Activity activity) {
        adDelegate.setActivity(activity);
    }

    @Override
    public void attach(ViewGroup container) {
        // The container given to attach is where the delegate shows the companion ad; detach
        // removes it again.
        adDelegate.showCompanionAd(container);
    }

    @Override
    public void detach() {
        adDelegate.removeCompanionAd();
    }

    @Override
    public boolean isPlaying() {
        // Checks getAdInfo first, so an ad of another break type does not count: a midroll manager
        // reports false while a preroll ad plays.
        return getAdInfo() != null && adDelegate.isPlaying();
    }

    @Override
    public void pause() {
        adDelegate.pause();
    }

    @Override
    public void resume() {
        adDelegate.resume();
    }

    @Override
    public void stop() {
        adDelegate.stop();
    }

    @Override
    public void setVolume(int volume) {
        adDelegate.setVolume(volume);
    }

    /** The running ad, if it belongs to this manager's breaks. */
    @Override
    public AdInfo getAdInfo() {
        AdInfo adInfo = adDelegate.getAdInfo();
        // Returns null both when no ad runs and when the running ad's type differs from getAdType,
        // so callers cannot tell those two cases apart.
        return adInfo != null && adInfo.getAdType() == getAdType() ? adInfo : null;
    }

    @Override
    public void notifyAdClicked() {
        adDelegate.notifyAdClicked();
    }

    @Override
    public void requestAd(AdMetadata adMetadata, long durationMillis, AdPlaybackListener adPlaybackListener) {
        adDelegate.requestAd(adMetadata, durationMillis, adPlaybackListener);
    }

    /**
     * The activity and video lifecycle callbacks below pass through unchanged.
     */
    @Override
    public void onRestart() {
        adDelegate.onRestart();
    }

    @Override
    public void onStart() {
        adDelegate.onStart();
    }

    @Override
    public void onStop() {
        adDelegate.onStop();
    }

    @Override
    public void onResume() {
        adDelegate.onResume();
    }

    @Override
    public void onPause() {
        adDelegate.onPause();
    }

    @Override
    public void onDestroy() {
        adDelegate.onDestroy();
    }

    @Override
    public void onVideoPlay() {
        adDelegate.onVideoPlay();
    }

    @Override
    public void onVideoPause() {
        adDelegate.onVideoPause();
    }

    @Override
    public void onVideoComplete() {
        adDelegate.onVideoComplete();
    }
}
