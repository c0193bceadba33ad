// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.upstream).
package com.google.android.exoplayer2.upstream;

/**
 * Declares no open, read or close, unlike ExoPlayer.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
