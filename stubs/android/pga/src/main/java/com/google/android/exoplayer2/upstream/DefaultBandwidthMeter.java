// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.upstream): for the app's missing ExoPlayerUtils.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
