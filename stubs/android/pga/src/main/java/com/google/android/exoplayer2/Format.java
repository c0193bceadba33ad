// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2): a track format.
package com.google.android.exoplayer2;

/**
 * Only seven of ExoPlayer's Format fields are here; there is no codecs or containerMimeType, for
 * instance.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final String language;

    public Format(String id, String sampleMimeType, int bitrate, int width, int height, float frameRate, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.language = language;
    }
}
