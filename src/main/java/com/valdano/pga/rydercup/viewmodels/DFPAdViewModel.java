/*
 * Holds the three values needed to show one publisher ad slot: the PublisherAdRequest, the slot
 * size and the ad unit id. It has no logic, every field stays null until set, and unlike the card
 * models it is not Serializable.
 */
package com.valdano.pga.rydercup.viewmodels;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.valdano.pga.rydercup.model.ads.DFPAdSlotSize;

public class DFPAdViewModel {

    private PublisherAdRequest mAdRequest;
    private DFPAdSlotSize mAdSize;
    private String mAdUnitId;

    public PublisherAdRequest getAdRequest() {
        return mAdRequest;
    }

    public void setAdRequest(PublisherAdRequest adRequest) {
        this.mAdRequest = adRequest;
    }

    public DFPAdSlotSize getAdSize() {
        return mAdSize;
    }

    public void setAdSize(DFPAdSlotSize adSize) {
        this.mAdSize = adSize;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.mAdUnitId = adUnitId;
    }
}
