// Stand-in for the Google Mobile Ads SDK (not served): an ad request holding the PPID and key-values.
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdManagerAdRequest {
    final String publisherProvidedId;
    final Map<String, String> customTargeting;

    private AdManagerAdRequest(Builder b) {
        publisherProvidedId = b.ppid;
        customTargeting = new LinkedHashMap<>(b.targeting);
    }

    public static class Builder {
        private String ppid;
        private final Map<String, String> targeting = new LinkedHashMap<>();

        public Builder setPublisherProvidedId(String ppid) { this.ppid = ppid; return this; }
        public Builder addCustomTargeting(String key, String value) { targeting.put(key, value); return this; }
        public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
