// Stand-in for the Google IMA SDK (not served): creates the settings and ad request objects.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() { return INSTANCE; }
    public ImaSdkSettings createImaSdkSettings() { return new ImaSdkSettings(); }
    public AdsRequest createAdsRequest() { return new AdsRequest(); }
}
