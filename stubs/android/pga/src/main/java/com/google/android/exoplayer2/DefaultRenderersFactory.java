// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    /**
     * The context is unused here, unlike ExoPlayer.
     */
    public DefaultRenderersFactory(Context context) {}
}
