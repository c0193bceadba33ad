// Stand-in for the Google Play services advertising-id client (not served): reports the zeroed id of a device without an advertising id.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    public static final class Info {
        private final String id;

        public Info(String id) { this.id = id; }
        public String getId() { return id; }
    }
}
