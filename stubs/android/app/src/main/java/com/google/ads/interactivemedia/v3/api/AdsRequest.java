// Stand-in for the Google IMA SDK (not served): an ad request (only the ad tag URL).
package com.google.ads.interactivemedia.v3.api;

public class AdsRequest {
    private String adTagUrl;

    public String getAdTagUrl() { return adTagUrl; }
    public void setAdTagUrl(String adTagUrl) { this.adTagUrl = adTagUrl; }
}
