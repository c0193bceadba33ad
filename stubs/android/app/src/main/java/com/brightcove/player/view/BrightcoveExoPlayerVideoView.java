// Stand-in for the Brightcove Player SDK (not served): the video view with a real ExoPlayer 2.19 instance
// (never prepared, so nothing is fetched or decoded); the app stops, releases and sets repeat mode on it,
// and REPEAT_MODE_ONE makes the simulated playhead loop. "setVolume" events go to the player.
package com.brightcove.player.view;

import android.content.Context;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    private final ExoPlayer player;
    private final Playback playback = new Playback();

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
        player = new ExoPlayer.Builder(context).build();
    }

    public Playback getPlayback() { return playback; }

    @Override protected boolean loops() { return player.getRepeatMode() == Player.REPEAT_MODE_ONE; }
    @Override protected void onVolume(float volume) { player.setVolume(volume); }

    public final class Playback {
        public ExoPlayer getPlayer() { return player; }
        public long getCurrentPosition() { return getCurrentPositionLong(); }
        public void remove(int index) { removeVideo(index); }
    }
}
