package com.valdano.android.videoplayer.ads.freewheel;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.videoplayer.playable.AdMetadata;

import java.util.ArrayList;
import java.util.List;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.ISlot;

/**
 * Plays the preroll slots of a FreeWheel response one after another before the content. The break
 * starts with the request, so content waits for the answer; a response without preroll slots ends
 * the break at once.
 */
public class FreewheelPrerollAdManager extends FreewheelAdManager {
    private List<ISlot> adSlots;
    private long breakDurationMillis;

    public FreewheelPrerollAdManager(FreewheelAdDelegate adDelegate) {
        super(adDelegate);
        adDelegate.bindPrerollAdManager(this);
    }

    @Override
    protected AdInfo.AdType getAdType() {
        return AdInfo.AdType.preroll;
    }

    @Override
    public void requestAd(AdMetadata adMetadata, long durationMillis, AdPlaybackListener adPlaybackListener) {
        setInAdBreak(true);
        super.requestAd(adMetadata, durationMillis, adPlaybackListener);
    }

    /** Starts the break if the response is in and no slot plays yet. */
    @Override
    public void playIfReady() {
        if (adSlots != null && adDelegate.getCurrentSlot() == null) {
            playNextAd(0);
        }
    }

    /** A new request's context: the slots of the last response are gone. */
    void onContextCreated(IAdContext adContext) {
        setAdSlots(null);
    }

    /** The preroll slots of the response, or null when the break is over. */
    void setAdSlots(List<ISlot> slots) {
        adSlots = slots != null ? new ArrayList<>(slots) : null;
        breakDurationMillis = 0;
        if (slots != null) {
            for (ISlot slot : slots) {
                breakDurationMillis += (long) (slot.getTotalDuration() * 1000);
            }
        }
    }

    long getBreakDurationMillis() {
        return breakDurationMillis;
    }

    /** Plays the slot at the index, taking it off the list; with none left the break ends. */
    void playNextAd(int index) {
        if (adSlots != null && index < adSlots.size()) {
            adDelegate.playSlot(adSlots.remove(index), shouldHandleAdClicks());
        } else {
            adDelegate.onAdsComplete();
        }
    }
}
