// Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad callbacks, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdLeftApplication() {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
