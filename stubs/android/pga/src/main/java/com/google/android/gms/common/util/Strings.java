// Stand-in for Google Play services base (com.google.android.gms.common.util): string helpers.
package com.google.android.gms.common.util;

public final class Strings {
    private Strings() {}

    public static String nullToEmpty(String s) { return s == null ? "" : s; }
}
