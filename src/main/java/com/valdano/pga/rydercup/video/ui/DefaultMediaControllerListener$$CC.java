/*
 * Supplies an empty static body for each DefaultMediaControllerListener callback, taking the
 * listener as $this. AbsMediaController forwards its overrides here, so a controller that
 * overrides nothing ignores every player control event.
 */
package com.valdano.pga.rydercup.video.ui;

public abstract class DefaultMediaControllerListener$$CC {
    /**
     * The parameters are not read. Putting behavior into any of these bodies changes every
     * controller that does not override that callback.
     */
    public static void onShow(DefaultMediaControllerListener $this) {
    }

    public static void onHide(DefaultMediaControllerListener $this) {
    }

    public static void onPlayClick(DefaultMediaControllerListener $this) {
    }

    public static void onPauseClick(DefaultMediaControllerListener $this) {
    }

    public static void onSeekStart(DefaultMediaControllerListener $this) {
    }

    public static void onSeekStop(DefaultMediaControllerListener $this) {
    }

    public static void onSeekChange(DefaultMediaControllerListener $this, int progress) {
    }

    public static void onFullScreenClick(DefaultMediaControllerListener $this, final boolean isFullScreen) {
    }

    public static void onRewindClick(DefaultMediaControllerListener $this) {
    }

    public static void onFastForwardClick(DefaultMediaControllerListener $this) {
    }

    public static void onStopClick(DefaultMediaControllerListener $this) {
    }

    public static void onCcClick(DefaultMediaControllerListener $this, boolean isSheetVisible) {
    }
}
