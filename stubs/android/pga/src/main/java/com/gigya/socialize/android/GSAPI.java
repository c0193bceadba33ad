// Stand-in for the Gigya 3.x SDK (com.gigya.socialize.android): holds the API key and the socialize listener.
package com.gigya.socialize.android;

import android.content.Context;
import android.util.Log;
import com.gigya.socialize.android.event.GSSocializeEventListener;

public class GSAPI {
    private static final GSAPI INSTANCE = new GSAPI();
    private GSSocializeEventListener socializeEventListener;

    public static GSAPI getInstance() { return INSTANCE; }

    public void initialize(Context context, String apiKey) { Log.i("Gigya", "initialize " + apiKey); }

    /** The stand-in never asks for permissions, so no result is its own. */
    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { return false; }

    public void setSocializeEventListener(GSSocializeEventListener listener) { socializeEventListener = listener; }

    GSSocializeEventListener getSocializeEventListener() { return socializeEventListener; }
}
