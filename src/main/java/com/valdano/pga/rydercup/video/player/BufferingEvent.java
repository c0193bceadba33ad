/*
 * Markers PlaybackListener emits when player buffering begins and ends.
 */
package com.valdano.pga.rydercup.video.player;

public enum BufferingEvent {
    START,
    END
}
