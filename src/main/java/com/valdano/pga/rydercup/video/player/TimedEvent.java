/*
 * Markers PlaybackListener emits when content playback starts and stops.
 */
package com.valdano.pga.rydercup.video.player;

public enum TimedEvent {
    START,
    END
}
