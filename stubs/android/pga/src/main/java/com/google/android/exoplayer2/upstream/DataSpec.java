// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.upstream).
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
