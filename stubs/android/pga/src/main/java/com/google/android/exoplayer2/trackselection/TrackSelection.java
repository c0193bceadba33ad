// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.trackselection).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public interface TrackSelection {
    /**
     * Unlike ExoPlayer's Factory, this one has no createTrackSelection.
     */
    interface Factory {
    }

    Format getSelectedFormat();
}
