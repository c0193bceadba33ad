// Stand-in for the Brightcove Player SDK (not served): the event names the app emits and listens for.
package com.brightcove.player.event;

public final class EventType {
    public static final String PLAY = "play", DID_PLAY = "didPlay", PAUSE = "pause", STOP = "stop",
            PROGRESS = "progress", COMPLETED = "completed", DID_SET_VIDEO = "didSetVideo",
            ACTIVITY_PAUSED = "activityPaused", ACTIVITY_STOPPED = "activityStopped",
            ENTER_FULL_SCREEN = "enterFullScreen", EXIT_FULL_SCREEN = "exitFullScreen",
            DID_ENTER_FULL_SCREEN = "didEnterFullScreen", DID_EXIT_FULL_SCREEN = "didExitFullScreen",
            AD_STARTED = "adStarted", AD_COMPLETED = "adCompleted";

    private EventType() {}
}
