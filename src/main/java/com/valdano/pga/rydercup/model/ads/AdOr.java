package com.valdano.pga.rydercup.model.ads;

import com.valdano.pga.rydercup.enums.AdType;

/**
 * A list entry that is either an item or an ad of some type.
 */
public class AdOr<T> {

    private final T item;
    private final AdType adType;

    public AdOr(T item) {
        this.item = item;
        this.adType = null;
    }

    public AdOr(AdType adType) {
        this.item = null;
        this.adType = adType;
    }

    public boolean hasAd() {
        return adType != null;
    }

    public AdType getAdType() {
        return adType;
    }

    public T getItem() {
        return item;
    }
}
