// Stand-in for the Urban Airship 9 SDK (com.urbanairship.analytics): events are logged.
package com.urbanairship.analytics;

import android.util.Log;

public class Analytics {
    public void addEvent(CustomEvent event) { Log.i("UAirship", "event " + event); }
}
