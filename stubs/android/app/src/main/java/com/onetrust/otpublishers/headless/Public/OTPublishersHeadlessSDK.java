// Stand-in for the OneTrust SDK (not served): a plain consent banner and preference dialog for the
// analytics category C0002; the choice is kept in SharedPreferences and reported as a "C0002" broadcast
// with the int extra OTT_EVENT_STATUS (1 = given, 0 = refused).
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private static final String CATEGORY = "C0002", STATUS_EXTRA = "OTT_EVENT_STATUS";
    private final Context context;
    private final SharedPreferences prefs;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("onetrust_standin", Context.MODE_PRIVATE);
    }

    public void startSDK(String storageUrl, String domainIdentifier, String languageCode,
                         OTSdkParams params, boolean loadOffline, OTCallback callback) {
        // storageUrl, params and loadOffline are ignored and nothing is downloaded, so the start
        // succeeds whenever the domain and language are non-empty, whereas the SDK fetches its
        // data and can fail on network errors.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (domainIdentifier == null || domainIdentifier.isEmpty() || languageCode == null || languageCode.isEmpty())
                callback.onFailure(new OTResponse("OTError", 400, "Missing domain identifier or language", null));
            else
                callback.onSuccess(new OTResponse("OTSuccess", 200, "Stand-in consent SDK started",
                        "{\"domainId\":\"" + domainIdentifier + "\",\"language\":\"" + languageCode + "\"}"));
        });
    }

    // Shows the banner the first time; with a stored choice it only reports that choice again.
    public void setupUI(AppCompatActivity activity, int uiType) {
        // uiType is ignored, whereas the SDK uses it to choose which UI to show.
        int stored = prefs.getInt(CATEGORY, -1);
        if (stored >= 0) { report(stored); return; }
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("We use analytics cookies to understand how the app is used. Do you accept them?")
                .setCancelable(false)
                .setPositiveButton("Accept all", (d, w) -> save(1))
                .setNegativeButton("Reject all", (d, w) -> save(0))
                .show();
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        int stored = prefs.getInt(CATEGORY, -1);
        String now = stored == 1 ? "allowed" : stored == 0 ? "refused" : "not chosen yet";
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMessage("Analytics cookies (" + CATEGORY + ") are " + now + ".")
                .setPositiveButton("Allow", (d, w) -> save(1))
                .setNegativeButton("Refuse", (d, w) -> save(0))
                .setNeutralButton("Cancel", null)
                .show();
    }

    public String getOTConsentJSForWebView() {
        int stored = prefs.getInt(CATEGORY, -1);
        return "window.OTStandInConsent={\"" + CATEGORY + "\":" + stored + "};";
    }

    private void save(int status) {
        prefs.edit().putInt(CATEGORY, status).apply();
        report(status);
    }

    private void report(int status) {
        context.sendBroadcast(new Intent(CATEGORY).setPackage(context.getPackageName()).putExtra(STATUS_EXTRA, status));
    }
}
