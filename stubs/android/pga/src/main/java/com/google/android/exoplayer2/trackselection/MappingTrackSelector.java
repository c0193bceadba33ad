// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.trackselection): renderer switches and overrides kept in memory; nothing is mapped.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseBooleanArray;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    private final SparseBooleanArray disabled = new SparseBooleanArray();

    public static final class MappedTrackInfo {
        /**
         * Always returns empty groups and FORMAT_HANDLED, unlike ExoPlayer's real mapping.
         */
        public TrackGroupArray getTrackGroups(int rendererIndex) { return new TrackGroupArray(); }
        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) { return C.FORMAT_HANDLED; }
    }

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }
    }

    /** Null: the stand-in player maps no tracks. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() { return null; }

    public final void setRendererDisabled(int rendererIndex, boolean isDisabled) { disabled.put(rendererIndex, isDisabled); }
    public final boolean getRendererDisabled(int rendererIndex) { return disabled.get(rendererIndex); }
    /**
     * Does nothing; ExoPlayer stores the override and selects tracks again.
     */
    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {}
}
