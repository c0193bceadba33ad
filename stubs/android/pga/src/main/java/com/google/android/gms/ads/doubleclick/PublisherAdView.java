// Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick): shows a plain box with its size and reports loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public PublisherAdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    /**
     * Keeps only the first size; the SDK accepts several.
     */
    public void setAdSizes(AdSize... adSizes) { adSize = adSizes.length > 0 ? adSizes[0] : null; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { adListener = listener; }

    /** Shows the box on the next main-loop turn, then reports onAdLoaded (the app sets its listener after loadAd). */
    public void loadAd(final PublisherAdRequest request) {
        Log.i("PublisherAdView", "loadAd " + adUnitId + " " + adSize + " " + request.getCustomTargeting());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                removeAllViews();
                AdSize size = adSize != null ? adSize : AdSize.BANNER;
                float density = getResources().getDisplayMetrics().density;
                TextView box = new TextView(getContext());
                box.setText("Ad " + size);
                box.setGravity(Gravity.CENTER);
                box.setTextColor(Color.DKGRAY);
                box.setBackgroundColor(Color.LTGRAY);
                addView(box, new LayoutParams(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density), Gravity.CENTER));
                // Always succeeds; onAdFailedToLoad is never called here.
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }
}
