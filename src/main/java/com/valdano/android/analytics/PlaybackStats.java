/*
 * Gathers a snapshot of player measurements, such as status, position, duration, bitrate, frame
 * rate, resolution, timing totals, caption flags and volume, into one mutable object handed to the
 * analytics hooks. Times are stored as millisecond longs, and each seconds getter derives its
 * value through one shared helper instead of keeping a second copy. Setters accept any value
 * unchecked; unset numbers read as zero and the status reads null. toString gives a one-line
 * summary of the numeric fields for logging.
 */
package com.valdano.android.analytics;

import com.valdano.android.videoplayer.PlayerManager;

import java.util.Locale;

public class PlaybackStats
{
    /**
     * Null until setPlaybackStatus is called, and left out of toString.
     */
    private PlayerManager.PlaybackStatus playbackStatus;
    private long contentDurationMillis;
    private int currentBitrate;
    private float currentFps;
    private int videoWidth;
    private int videoHeight;
    private long prepareTimeMillis;
    private long totalBufferTimeMillis;
    /**
     * The buffer and play totals are overwritten, not added to, by their setters, so the caller
     * must keep the running sum.
     */
    private long totalPlayTimeMillis;
    private boolean ccAvailable;
    private boolean ccEnabled;
    private long currentPositionMillis;
    private int maxBitrate;
    private int volume;

    public PlayerManager.PlaybackStatus getPlaybackStatus()
    {
        return playbackStatus;
    }

    public void setPlaybackStatus( PlayerManager.PlaybackStatus playbackStatus )
    {
        this.playbackStatus = playbackStatus;
    }

    public long getContentDurationMillis()
    {
        return contentDurationMillis;
    }

    public double getContentDurationSeconds()
    {
        return toSeconds( contentDurationMillis );
    }

    public void setContentDurationMillis( long contentDurationMillis )
    {
        this.contentDurationMillis = contentDurationMillis;
    }

    public int getCurrentBitrate()
    {
        return currentBitrate;
    }

    public void setCurrentBitrate( int currentBitrate )
    {
        this.currentBitrate = currentBitrate;
    }

    public float getCurrentFps()
    {
        return currentFps;
    }

    public void setCurrentFps( float currentFps )
    {
        this.currentFps = currentFps;
    }

    /**
     * Formats with Locale.US so the digits stay ASCII under any device locale; a 1920 by 1080
     * video gives "1920x1080", and an unset one gives "0x0".
     */
    public String getPlaybackResolution()
    {
        return String.format( Locale.US,"%dx%d", videoWidth, videoHeight );
    }

    /**
     * Width and height have no separate setters, so both must be given together on every update.
     */
    public void setVideoResolution(int width, int height)
    {
        videoWidth = width;
        videoHeight = height;
    }

    public int getVideoHeight()
    {
        return videoHeight;
    }

    public int getVideoWidth()
    {
        return videoWidth;
    }

    public long getPrepareTimeMillis()
    {
        return prepareTimeMillis;
    }

    public double getPrepareTimeSeconds()
    {
        return toSeconds( prepareTimeMillis );
    }

    public void setPrepareTimeMillis( long prepareTimeMillis )
    {
        this.prepareTimeMillis = prepareTimeMillis;
    }

    public long getTotalBufferTimeMillis()
    {
        return totalBufferTimeMillis;
    }

    public double getTotalBufferTimeSeconds()
    {
        return toSeconds( totalBufferTimeMillis );
    }

    public void setTotalBufferTimeMillis( long totalBufferTimeMillis )
    {
        this.totalBufferTimeMillis = totalBufferTimeMillis;
    }

    public long getTotalPlayTimeMillis()
    {
        return totalPlayTimeMillis;
    }

    public double getTotalPlayTimeSeconds()
    {
        return toSeconds( totalPlayTimeMillis );
    }

    public void setTotalPlayTimeMillis( long totalPlayTimeMillis )
    {
        this.totalPlayTimeMillis = totalPlayTimeMillis;
    }

    public boolean isCcAvailable()
    {
        return ccAvailable;
    }

    public void setCcAvailable( boolean ccAvailable )
    {
        this.ccAvailable = ccAvailable;
    }

    public boolean isCcEnabled()
    {
        return ccEnabled;
    }

    public void setCcEnabled( boolean ccEnabled )
    {
        this.ccEnabled = ccEnabled;
    }

    public long getCurrentPositionMillis()
    {
        return currentPositionMillis;
    }

    public double getCurrentPositionSeconds()
    {
        return toSeconds( currentPositionMillis );
    }

    public void setCurrentPositionMillis( long currentPositionMillis )
    {
        this.currentPositionMillis = currentPositionMillis;
    }

    public int getMaxBitrate()
    {
        return maxBitrate;
    }

    public void setMaxBitrate( int maxBitrate )
    {
        this.maxBitrate = maxBitrate;
    }

    public int getVolume()
    {
        return volume;
    }

    public void setVolume( int volume )
    {
        this.volume = volume;
    }

    /**
     * Prints nine values, with all times in raw milliseconds and fps to two decimals (29.97 stays
     * 29.97, 30 prints 30.00); status, the caption flags and volume are not included.
     */
    @Override
    public String toString()
    {
        return String.format( Locale.US,"currentPosition: %d, " +
                        "duration: %d, bitrate: %d, maxBitrate: %d, fps: %.2f, " +
                        "resolution: %s, prepareTime: %d, playTime: %d, bufferTime: %d",
                currentPositionMillis,
                contentDurationMillis,
                currentBitrate,
                maxBitrate,
                currentFps,
                getPlaybackResolution(),
                prepareTimeMillis,
                totalPlayTimeMillis,
                totalBufferTimeMillis
        );
    }

    /**
     * Divides by 1000.0 rather than 1000 so the result keeps its fraction: 2500 ms gives 2.5
     * rather than 2, and 999 ms gives 0.999.
     */
    private static double toSeconds( long millis )
    {
        return millis / 1000.0;
    }
}
