// Stand-in for the Urban Airship 9 SDK (com.urbanairship): members the app calls, push state in memory.
package com.urbanairship;

import android.content.Context;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

public class UAirship {
    private static UAirship instance;
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();
    private final RichPushInbox inbox = new RichPushInbox();

    public static synchronized UAirship shared() {
        if (instance == null) instance = new UAirship();
        return instance;
    }

    public PushManager getPushManager() { return pushManager; }
    public Analytics getAnalytics() { return analytics; }
    public RichPushInbox getInbox() { return inbox; }

    /** The application context, found without takeOff (the app relies on autopilot). */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
