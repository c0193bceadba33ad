// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.trackselection): the stand-in player selects no tracks.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection... selections) { this.selections = selections; this.length = selections.length; }

    public TrackSelection get(int index) { return index < length ? selections[index] : null; }
}
