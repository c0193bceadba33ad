package com.valdano.android.videoplayer.ads.freewheel;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.analytics.PlaybackStats;

import java.util.ArrayList;
import java.util.List;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.ISlot;

/**
 * Plays the midroll slots of a FreeWheel response when the content reaches their time positions
 * (the ad metadata's midroll breaks); the content pauses for each.
 */
public class FreewheelMidrollAdManager extends FreewheelAdManager {
    private List<ISlot> adSlots;
    private ISlot playingSlot;

    public FreewheelMidrollAdManager(FreewheelAdDelegate adDelegate) {
        super(adDelegate);
        adDelegate.bindMidrollAdManager(this);
    }

    @Override
    protected AdInfo.AdType getAdType() {
        return AdInfo.AdType.midroll;
    }

    @Override
    public void playIfReady() {
        if (playingSlot != null && adDelegate.getCurrentSlot() == null) {
            adDelegate.playSlot(playingSlot, shouldHandleAdClicks());
        }
    }

    void onContextCreated(IAdContext adContext) {
        setAdSlots(null);
    }

    void setAdSlots(List<ISlot> slots) {
        adSlots = slots != null ? new ArrayList<>(slots) : null;
    }

    long getBreakDurationMillis() {
        return playingSlot != null ? (long) (playingSlot.getTotalDuration() * 1000) : 0;
    }

    /** The break is over: its slot is not played again. */
    void onBreakEnded() {
        playingSlot = null;
    }

    /** Starts the first slot whose time position the content has reached. */
    @Override
    public void onVideoProgress(PlaybackStats playbackStats) {
        if (adSlots == null || isInAdBreak() || adDelegate.getAdMetadata() == null
                || adDelegate.getAdMetadata().getMidrollAdBreaksMillis() == null) {
            return;
        }
        List<Long> breaks = adDelegate.getAdMetadata().getMidrollAdBreaksMillis();
        for (int i = 0; i < adSlots.size() && i < breaks.size(); i++) {
            if (adSlots.get(i) != null && playbackStats.getCurrentPositionMillis() >= breaks.get(i)) {
                playingSlot = adSlots.set(i, null);
                getPlayerManager().pauseForAd();
                adDelegate.playSlot(playingSlot, shouldHandleAdClicks());
                return;
            }
        }
    }
}
