// Stand-in for the Brightcove Player SDK (not served): no playback API call; a lookup builds a 60 s
// video from the id (on the main looper, like the real asynchronous answer).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import java.util.ArrayList;
import java.util.List;

public class Catalog {
    private static final long STAND_IN_DURATION_MS = 60_000L;
    private final String accountId;

    private Catalog(Builder b) { accountId = b.accountId; }

    public static class Builder {
        private final String accountId;

        public Builder(EventEmitter eventEmitter, String accountId) { this.accountId = accountId; }
        public Builder setPolicy(String policyKey) { return this; }
        public Catalog build() { return new Catalog(this); }
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (videoId == null || videoId.trim().isEmpty()) {
                List<CatalogError> errors = new ArrayList<>();
                errors.add(new CatalogError("The video id is blank"));
                listener.onError(errors);
                return;
            }
            listener.onVideo(new Video(videoId, "Video " + videoId, STAND_IN_DURATION_MS,
                    new Source("https://media.example/brightcove/" + accountId + "/" + videoId + ".mp4")));
        });
    }
}
