// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.extractor).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
