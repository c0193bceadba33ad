// Stand-in for the Amazon APS SDK (com.amazon.device.ads): every bid request succeeds, asynchronously on the main thread.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {}

    public void loadAd(final DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { callback.onSuccess(new DTBAdResponse()); }
        });
    }
}
