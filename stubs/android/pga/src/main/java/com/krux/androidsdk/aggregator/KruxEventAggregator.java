// Stand-in for the Krux SDK (com.krux.androidsdk.aggregator): calls are logged.
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class KruxEventAggregator {
    private KruxEventAggregator() {}

    /**
     * Only logs; segmentsCallback is never called.
     */
    public static void initialize(Context context, String configId, KruxSegments segmentsCallback, boolean debug) {
        Log.i("Krux", "initialize " + configId);
    }

    public static void fireEvent(String eventUid, Bundle attributes) { Log.i("Krux", "fireEvent " + eventUid + " " + attributes); }
}
