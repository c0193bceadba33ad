// Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick): a request with custom targeting.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public final class PublisherAdRequest {
    private final Bundle customTargeting;

    private PublisherAdRequest(Bundle customTargeting) { this.customTargeting = customTargeting; }

    public Bundle getCustomTargeting() { return new Bundle(customTargeting); }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) { customTargeting.putString(key, value); return this; }

        public PublisherAdRequest build() { return new PublisherAdRequest(new Bundle(customTargeting)); }
    }
}
