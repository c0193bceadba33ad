// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.trackselection): only its Factory, for the app's missing ExoPlayerUtils.
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection {
    private FixedTrackSelection() {}

    public static final class Factory implements TrackSelection.Factory {
    }
}
