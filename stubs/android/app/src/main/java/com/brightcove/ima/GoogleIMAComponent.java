// Stand-in for the Brightcove IMA plugin (not served): fetches no ads. On DID_SET_VIDEO it emits
// ADS_REQUEST_FOR_VIDEO, records the requests the app responds with, and, when one has an ad tag, brackets
// the next PLAY with AD_STARTED and (on the main looper) AD_COMPLETED, a zero-length preroll.
package com.brightcove.ima;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.brightcove.player.view.BaseVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleIMAComponent {
    public static final String ADS_REQUESTS = "adsRequests";
    private final EventEmitter emitter;
    private final List<AdsRequest> adsRequests = new ArrayList<>();
    private final GoogleIMAVideoAdPlayer adPlayer = new GoogleIMAVideoAdPlayer(this);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishAd;
    private boolean adPending, playingAd;

    private GoogleIMAComponent(Builder b) {
        emitter = b.emitter;
        emitter.on(EventType.DID_SET_VIDEO, e -> {
            adPending = false;
            Map<String, Object> p = new HashMap<>();
            p.put("video", e.properties.get("video"));
            emitter.emit(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, p);
        });
        emitter.on(EventEmitter.RESPONSE_PREFIX + GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, e -> {
            Object list = e.properties.get(ADS_REQUESTS);
            if (!(list instanceof List)) return;
            for (Object o : (List<?>) list) {
                if (!(o instanceof AdsRequest)) continue;
                adsRequests.add((AdsRequest) o);
                String tag = ((AdsRequest) o).getAdTagUrl();
                if (tag != null && !tag.trim().isEmpty()) adPending = true;
            }
        });
        emitter.on(EventType.PLAY, e -> {
            if (!adPending) return;
            adPending = false;
            playingAd = true;
            emitter.emit(EventType.AD_STARTED);
            main.post(finish);
        });
    }

    public GoogleIMAVideoAdPlayer getVideoAdPlayer() { return adPlayer; }
    public boolean isPlayingAd() { return playingAd; }

    void finishAd() {
        main.removeCallbacks(finish);
        if (!playingAd) return;
        playingAd = false;
        emitter.emit(EventType.AD_COMPLETED);
    }

    public static class Builder {
        private final EventEmitter emitter;

        /**
         * The video view is ignored here, whereas the Brightcove IMA plugin shows its ads in that
         * view.
         */
        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) { emitter = eventEmitter; }
        /**
         * Ignored here, whereas the Brightcove IMA plugin uses it to turn on IMA ad rules.
         */
        public Builder setUseAdRules(boolean useAdRules) { return this; }
        /**
         * Ignored here, whereas the plugin hands these settings to the IMA SDK.
         */
        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) { return this; }
        public GoogleIMAComponent build() { return new GoogleIMAComponent(this); }
    }
}
