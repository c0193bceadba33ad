// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.source).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) { this.groups = groups; this.length = groups.length; }

    public TrackGroup get(int index) { return groups[index]; }
}
