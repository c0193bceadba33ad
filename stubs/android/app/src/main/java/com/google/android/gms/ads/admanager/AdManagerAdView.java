// Stand-in for the Google Mobile Ads SDK (not served): a plain box showing the ad size, position and refresh count
// of its last request; no ad is fetched.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends View {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;
    private AdManagerAdRequest request;
    private boolean loaded;

    public AdManagerAdView(Context context) { super(context); }

    public void setAdSizes(AdSize... sizes) { adSizes = sizes.clone(); requestLayout(); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }

    // The result is delivered on the main looper, like the real SDK, so a listener set after loadAd still hears it.
    public void loadAd(AdManagerAdRequest adRequest) {
        request = adRequest;
        main.post(() -> {
            // Any non-empty ad unit id counts as a successful load and nothing is fetched, whereas
            // the SDK requests an ad over the network and can also fail for reasons such as no
            // fill or no connection.
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is not set"));
                return;
            }
            loaded = true;
            requestLayout();
            invalidate();
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    private AdSize shownSize() {
        for (AdSize s : adSizes) if (s.getWidth() > 0 && s.getHeight() > 0) return s;
        return null;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        if (!loaded) { setMeasuredDimension(0, 0); return; }
        float d = getResources().getDisplayMetrics().density;
        AdSize s = shownSize();
        // A FLUID size gets the full available width and a fixed 50 dp height here, whereas a real
        // fluid ad takes its height from the creative.
        int w = s != null ? Math.round(s.getWidth() * d) : MeasureSpec.getSize(widthSpec);
        int h = Math.round((s != null ? s.getHeight() : 50) * d);
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        if (!loaded) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(230, 230, 230));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        AdSize s = shownSize();
        String pos = request == null ? null : request.customTargeting.get("pos");
        String refresh = request == null ? null : request.customTargeting.get("refresh");
        canvas.drawText("Ad " + (s != null ? s : AdSize.FLUID) + (pos != null ? " (" + pos + ")" : "") + (refresh != null ? " refresh " + refresh : ""),
                getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
