// Stand-in for the Amazon APS SDK (com.amazon.device.ads): bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);
    void onSuccess(DTBAdResponse response);
}
