// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int errorCode) { super("Play services not available: " + errorCode); }
}
