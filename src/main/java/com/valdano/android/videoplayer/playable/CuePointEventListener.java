/*
 * Receives the start, progress and end of cue points, each described by a CuePointEvent.
 */
package com.valdano.android.videoplayer.playable;

public interface CuePointEventListener {
    void onCuePointStart(CuePointEvent event);

    void onCuePointEnd(CuePointEvent event);

    void onCuePointProgress(CuePointEvent event);
}
