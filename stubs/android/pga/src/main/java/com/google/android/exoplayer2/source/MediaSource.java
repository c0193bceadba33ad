// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.source).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
