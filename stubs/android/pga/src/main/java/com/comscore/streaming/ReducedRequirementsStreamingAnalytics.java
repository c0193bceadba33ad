// Stand-in for the comScore SDK (com.comscore.streaming): streaming calls are logged.
package com.comscore.streaming;

import android.util.Log;
import java.util.Map;

/**
 * Calls are only logged here; comScore sends them as measurements.
 */
public class ReducedRequirementsStreamingAnalytics {
    public void stop() { Log.i("comScore", "stop"); }
    public void playVideoAdvertisement(Map<String, String> labels, int adType) { Log.i("comScore", "playVideoAdvertisement " + adType + " " + labels); }
    public void playVideoContentPart(Map<String, String> labels, int contentType) { Log.i("comScore", "playVideoContentPart " + contentType + " " + labels); }
}
