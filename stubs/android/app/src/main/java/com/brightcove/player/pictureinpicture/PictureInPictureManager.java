// Stand-in for the Brightcove Player SDK (not served): tracks the registered activity and PiP state; on
// user leave it asks the platform for picture-in-picture while the video plays.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import com.brightcove.player.view.BaseVideoView;

public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();
    private Activity activity;
    private BaseVideoView videoView;
    private boolean closedCaptionsEnabled, onUserLeaveEnabled, inPictureInPictureMode;

    public static PictureInPictureManager getInstance() { return INSTANCE; }

    /**
     * Only stored here, whereas the Brightcove manager uses it to keep closed captions showing in
     * picture-in-picture mode.
     */
    public PictureInPictureManager setClosedCaptionsEnabled(boolean enabled) { closedCaptionsEnabled = enabled; return this; }
    public PictureInPictureManager setOnUserLeaveEnabled(boolean enabled) { onUserLeaveEnabled = enabled; return this; }
    public boolean isInPictureInPictureMode() { return inPictureInPictureMode; }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void unregisterActivity(Activity activity) throws PictureInPictureManagerException {
        if (this.activity != activity) throw new PictureInPictureManagerException("The activity is not registered");
        this.activity = null;
        videoView = null;
        inPictureInPictureMode = false;
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPictureMode = isInPictureInPictureMode;
    }

    public void onUserLeaveHint() throws PictureInPictureManagerException {
        if (!onUserLeaveEnabled) return;
        if (activity == null) throw new PictureInPictureManagerException("No activity is registered");
        if (videoView == null || !videoView.isPlaying()) return;
        try {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (RuntimeException e) {
            throw new PictureInPictureManagerException("Picture-in-picture is unavailable: " + e.getMessage());
        }
    }
}
