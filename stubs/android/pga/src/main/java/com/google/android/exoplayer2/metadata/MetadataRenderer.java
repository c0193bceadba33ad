// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata).
package com.google.android.exoplayer2.metadata;

/**
 * Only Output is here; nothing renders.
 */
public final class MetadataRenderer {
    public interface Output {
        void onMetadata(Metadata metadata);
    }
}
