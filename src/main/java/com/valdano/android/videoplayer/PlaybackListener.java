/*
 * Callback interface through which a PlayerManager reports playback to its client: readiness,
 * preparation, content start, pause, resume, seek, stop, completion and progress, buffering, ad
 * breaks, size and audio focus changes, timed metadata, bitrate switches and errors. Every
 * callback receives the PlayerManager that raised it, so one listener can serve several players.
 */
package com.valdano.android.videoplayer;

import com.valdano.android.analytics.PlaybackStats;

import java.util.List;

/**
 * Playback events of a PlayerManager.
 */
public interface PlaybackListener {
    void onPlaybackReady(PlayerManager playerManager);

    void onPrepared(PlayerManager playerManager);

    void onContentStart(PlayerManager playerManager, int width, int height);

    void onContentPause(PlayerManager playerManager);

    void onContentResume(PlayerManager playerManager);

    void onContentSeek(PlayerManager playerManager, long from, long to);

    void onContentStop(PlayerManager playerManager);

    void onContentComplete(PlayerManager playerManager);

    void onContentProgress(PlayerManager playerManager, PlaybackStats playbackStats);

    void onBufferStart(PlayerManager playerManager);

    void onBufferComplete(PlayerManager playerManager);

    void onAdBreakStart(PlayerManager playerManager);

    void onAdBreakEnd(PlayerManager playerManager);

    void onDimensionsChange(PlayerManager playerManager, long width, long height, float pixelRatio);

    void onAudioFocusChange(PlayerManager playerManager, int focusChange);

    /**
     * Each timed entry arrives as a KeyValueItem pair of key and value.
     */
    void onTimedMetadata(PlayerManager playerManager, List<KeyValueItem> metadata);

    /**
     * The format carries the new video track's bitrate in bits per second and its size in pixels.
     */
    void onBitrateChanged(PlayerManager playerManager, VideoTrackFormat format);

    void onError(PlayerManager playerManager, PlayerError error);
}
