// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2): the constants the app reads.
package com.google.android.exoplayer2;

public final class C {
    private C() {}

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int FORMAT_HANDLED = 4;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;
}
