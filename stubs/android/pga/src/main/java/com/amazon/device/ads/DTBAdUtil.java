// Stand-in for the Amazon APS SDK (com.amazon.device.ads): a bid adds no targeting of its own.
package com.amazon.device.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public enum DTBAdUtil {
    INSTANCE;

    public PublisherAdRequest.Builder createPublisherAdRequestBuilder(DTBAdResponse response) {
        return new PublisherAdRequest.Builder();
    }
}
