package com.valdano.android.videoplayer.view;

/**
 * What the user does on a MediaController, and when it shows and hides.
 */
public interface MediaControllerListener {
    void onPlayClick();

    void onPauseClick();

    void onSeekStart();

    void onSeekStop();

    void onSeekChange(int position);

    void onFullScreenClick(boolean fullScreen);

    void onRewindClick();

    void onFastForwardClick();

    void onStopClick();

    void onCcClick(boolean on);

    void onShow();

    void onHide();
}
