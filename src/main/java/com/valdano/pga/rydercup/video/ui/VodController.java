/*
 * Configures the controller for on-demand video by naming the VOD layout and the ids of its stop,
 * seek bar, play/pause, remaining-time and caption views. AbsMediaController's constructor reads
 * these during inflation, so they must stay constant returns.
 */
package com.valdano.pga.rydercup.video.ui;

import android.content.Context;

import com.valdano.pga.rydercup.R;

public class VodController extends AbsMediaController {

        public VodController(Context context) {
        super(context);
    }

    /**
     * Only this layout differs from LiveController; every view id it returns matches
     * LiveController's.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_player_vod;
    }

    @Override
    protected int getStopButtonId() {
        return R.id.video_controls_stop;
    }

    @Override
    protected int getSeekBarId() {
        return R.id.video_controls_seekbar;
    }

    @Override
    protected int getPlayPauseButtonId() {
        return R.id.video_controls_play;
    }

    @Override
    protected int getRemainingTimeTextViewId() {
        return R.id.time_remaining_text;
    }

    @Override
    protected int getCcButtonId() {
        return R.id.video_controls_cc;
    }
}
