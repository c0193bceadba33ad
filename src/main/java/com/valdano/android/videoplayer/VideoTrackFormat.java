package com.valdano.android.videoplayer;

/**
 * A video track: bitrate in bits per second and size in pixels.
 */
public class VideoTrackFormat {

    private final int bitrate;
    private final int width;
    private final int height;

    public VideoTrackFormat(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
