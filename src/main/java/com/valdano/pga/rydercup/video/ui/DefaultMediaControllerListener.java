/*
 * Redeclares the MediaControllerListener callbacks with the same signatures, giving the app its
 * own listener type. AbsMediaController implements it and routes each call to the empty bodies in
 * DefaultMediaControllerListener$$CC.
 */
package com.valdano.pga.rydercup.video.ui;

import com.valdano.android.videoplayer.view.MediaControllerListener;

public interface DefaultMediaControllerListener extends MediaControllerListener {
    @Override
    void onPlayClick();

    @Override
    void onPauseClick();

    @Override
    void onSeekStart();

    @Override
    void onSeekStop();

    @Override
    void onSeekChange(int progress);

    @Override
    void onFullScreenClick(final boolean isFullScreen);

    @Override
    void onRewindClick();

    @Override
    void onFastForwardClick();

    @Override
    void onStopClick();

    @Override
    void onCcClick(boolean isSheetVisible);

    @Override
    void onShow();

    @Override
    void onHide();
}
