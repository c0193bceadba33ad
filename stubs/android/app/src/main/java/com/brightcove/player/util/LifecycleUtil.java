// Stand-in for the Brightcove Player SDK (not served): records the activity's lifecycle state; on stop
// (outside picture-in-picture) the video is paused.
package com.brightcove.player.util;

import android.app.Activity;
import android.os.Bundle;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BaseVideoView;

public class LifecycleUtil {
    private final BaseVideoView baseVideoView;
    private String state = "initialized";

    public LifecycleUtil(BaseVideoView baseVideoView) { this.baseVideoView = baseVideoView; }

    public BaseVideoView getBaseVideoView() { return baseVideoView; }
    /**
     * Each of these lifecycle methods only records a state string, whereas the SDK's LifecycleUtil
     * also emits matching activity events on the video view's emitter.
     */
    public void onCreate(Bundle savedInstanceState, Activity activity) { state = "created"; }
    public void onRestart() { state = "restarted"; }
    public void activityOnStart() { state = "started"; }
    public void activityOnResume() { state = "resumed"; }
    public void activityOnPause() { state = "paused"; }
    public void activityOnDestroy() { state = "destroyed"; }

    public void activityOnStop() {
        state = "stopped";
        if (!PictureInPictureManager.getInstance().isInPictureInPictureMode() && baseVideoView.isPlaying())
            baseVideoView.pause();
    }
}
