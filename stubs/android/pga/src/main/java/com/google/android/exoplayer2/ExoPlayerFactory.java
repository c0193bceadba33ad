// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory, MappingTrackSelector trackSelector,
            DefaultLoadControl loadControl) {
        // All three arguments are ignored, unlike ExoPlayer.
        return new SimpleExoPlayer();
    }
}
