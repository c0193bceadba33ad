// Stand-in for the Brightcove Player SDK (not served): a lookup asks the stand-in content server's
// playback API (host edge.api.brightcove.example, mapped to this machine by the hosts file) for the video
// with the account's policy key, off the main thread, and answers on the main looper like the real SDK:
// onVideo with the catalogue's video, or onError with the API's errors (e.g. VIDEO_NOT_FOUND).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Catalog {
    static final String PLAYBACK_API = "https://edge.api.brightcove.example/playback/v1/accounts/";
    private final String accountId, policyKey;

    private Catalog(Builder b) { accountId = b.accountId; policyKey = b.policyKey; }

    public static class Builder {
        private final String accountId;
        private String policyKey;

        public Builder(EventEmitter eventEmitter, String accountId) { this.accountId = accountId; }
        public Builder setPolicy(String policyKey) { this.policyKey = policyKey; return this; }
        public Catalog build() { return new Catalog(this); }
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<CatalogError> errors = new ArrayList<>();
            Video video = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(PLAYBACK_API + accountId + "/videos/"
                        + URLEncoder.encode(videoId == null ? "" : videoId, "UTF-8")).openConnection();
                c.setRequestProperty("BCOV-Policy", policyKey == null ? "" : policyKey);
                c.setRequestProperty("Accept", "application/json");
                int code = c.getResponseCode();
                String body = read(code < 400 ? c.getInputStream() : c.getErrorStream());
                if (code == 200) {
                    JSONObject v = new JSONObject(body);
                    JSONArray sources = v.optJSONArray("sources");
                    String src = sources != null && sources.length() > 0 ? sources.getJSONObject(0).optString("src", null) : null;
                    // Only the first entry of sources is kept, whereas the Brightcove SDK keeps
                    // all of a video's sources on its Video.
                    video = new Video(v.getString("id"), v.optString("name", null), v.optLong("duration"), new Source(src));
                } else {
                    JSONArray list = new JSONArray(body);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject e = list.getJSONObject(i);
                        errors.add(new CatalogError(e.optString("error_code") + ": " + e.optString("message")));
                    }
                }
            } catch (Exception e) {
                errors.add(new CatalogError(e.toString()));
            }
            Video found = video;
            main.post(() -> { if (found != null) listener.onVideo(found); else listener.onError(errors); });
        }, "brightcove-catalog").start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "[]";
        try (InputStream s = in) { return new String(s.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
