// Stand-in for the Google Mobile Ads SDK (not served): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) { this.code = code; this.message = message; }
    public String getMessage() { return message; }
    @Override public String toString() { return "LoadAdError(" + code + ", " + message + ")"; }
}
