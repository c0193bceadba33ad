// Stand-in for the Urban Airship 9 SDK (com.urbanairship.push): a push payload over a Bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    private final Bundle bundle;

    public PushMessage(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    public String getAlert() { return bundle.getString(EXTRA_ALERT); }

    public String getExtra(String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }
}
