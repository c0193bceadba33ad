/*
 * Provides a base video control bar that inflates a layout chosen by the subclass, binds its
 * toolbar through ButterKnife, and hands the subclass's stop, seek bar, play/pause, remaining-time
 * and caption ids to the inherited bind methods. The constructor calls the abstract id getters
 * before any subclass constructor body runs, so implementations must return constants and must not
 * depend on subclass fields. Each listener callback forwards to an empty static in
 * DefaultMediaControllerListener$$CC, so a subclass overrides only the events it handles.
 * updateCcButton refreshes the caption button from a PlayerManager's text tracks.
 */
package com.valdano.pga.rydercup.video.ui;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.android.videoplayer.view.MediaController;
import com.valdano.pga.rydercup.R;

public abstract class AbsMediaController extends MediaController implements DefaultMediaControllerListener {
    @BindView(R.id.video_controls_toolbar)
    Toolbar toolbar;

        /**
         * inflate must come before ButterKnife.bind and bindViews, because both look up views
         * inside the inflated layout. Without it, the required toolbar lookup in
         * AbsMediaController_ViewBinding would not find its view. Passing this twice makes the
         * controller both the binding target and the view that is searched.
         */
        public AbsMediaController(Context context) {
        super(context);
        inflate(getLayoutId());
        ButterKnife.bind(this, this);

        bindViews();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @IdRes
    protected abstract int getStopButtonId();

    @IdRes
    protected abstract int getSeekBarId();

    @IdRes
    protected abstract int getPlayPauseButtonId();

    @IdRes
    protected abstract int getRemainingTimeTextViewId();

    @IdRes
    protected abstract int getCcButtonId();

    /**
     * Does nothing when the layout has no caption button. A track index of -1 or lower counts as
     * no selection. Example: with two text tracks, no selected track and showCCMenu false, the
     * button is visible with the off icon. With showCCMenu true it shows the on icon even without
     * a selection.
     */
    public void updateCcButton(PlayerManager player, boolean showCCMenu) {
        if(getCcButton() != null) {
            boolean hasCaptions = player.getTextTracks() != null && player.getTextTracks().size() > 0;

            getCcButton().setVisibility(hasCaptions ? View.VISIBLE : View.INVISIBLE);//don't hide gone to preserver layout and avoid flickering

            boolean turnedOff = !showCCMenu && player.getSelectedTextTrack() <= -1;
            int image = turnedOff ? R.drawable.ic_closed_caption_off_24dp : R.drawable.ic_closed_caption_24dp;
            getCcButton().setImageResource(image);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Forwards the subclass ids to the inherited bind methods. The play/pause binding also
     * receives the play and pause drawables.
     */
    private void bindViews() {
        bindCcButton(getCcButtonId());
        bindRemainingTimeTextView(getRemainingTimeTextViewId());
        bindSeekBar(getSeekBarId());
        bindPlayPauseButton(getPlayPauseButtonId(), R.drawable.ic_play_arrow_24dp, R.drawable.ic_pause_24dp);
        bindStopButton(getStopButtonId());
    }

    @Override
    public void onCcClick(boolean isSheetVisible) {
        // Like every callback override below, this forwards to the matching empty static, so by
        // default the event is ignored.
        DefaultMediaControllerListener$$CC.onCcClick(this, isSheetVisible);
    }

    @Override
    public void onFastForwardClick() {
        DefaultMediaControllerListener$$CC.onFastForwardClick(this);
    }

    @Override
    public void onFullScreenClick(boolean isFullScreen) {
        DefaultMediaControllerListener$$CC.onFullScreenClick(this, isFullScreen);
    }

    @Override
    public void onHide() {
        DefaultMediaControllerListener$$CC.onHide(this);
    }

    @Override
    public void onPauseClick() {
        DefaultMediaControllerListener$$CC.onPauseClick(this);
    }

    @Override
    public void onPlayClick() {
        DefaultMediaControllerListener$$CC.onPlayClick(this);
    }

    @Override
    public void onRewindClick() {
        DefaultMediaControllerListener$$CC.onRewindClick(this);
    }

    @Override
    public void onSeekChange(int progress) {
        DefaultMediaControllerListener$$CC.onSeekChange(this, progress);
    }

    @Override
    public void onSeekStart() {
        DefaultMediaControllerListener$$CC.onSeekStart(this);
    }

    @Override
    public void onSeekStop() {
        DefaultMediaControllerListener$$CC.onSeekStop(this);
    }

    @Override
    public void onShow() {
        DefaultMediaControllerListener$$CC.onShow(this);
    }

    @Override
    public void onStopClick() {
        DefaultMediaControllerListener$$CC.onStopClick(this);
    }

}
