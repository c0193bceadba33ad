// Stand-in for the Kochava SDK (com.kochava.android.tracker): events are logged.
package com.kochava.android.tracker;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;

public class Feature {
    public static class INPUTITEMS {
        public static final String KOCHAVA_APP_ID = "kochava_app_id";
    }

    public Feature(Context context, HashMap<String, Object> inputItems) { Log.i("Kochava", "init " + inputItems); }

    /**
     * Only logs the event; nothing is sent.
     */
    public void event(String name, String value) { Log.i("Kochava", "event " + name + "=" + value); }
}
