/*
 * Callback interface for the stages a PlayerManager goes through: initializing, processing the
 * playable, processing the player, playback and destroying the player. Each stage reports a start
 * followed by a completion. Playable, player and playback processing can instead end in an error
 * that carries a PlayerError; initializing and destroying have no error callback.
 */
package com.valdano.android.videoplayer.playable;

import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.PlayerManager;

/**
 * The stages a PlayerManager goes through, from initializing to destroying its player.
 */
public interface PlayerManagerStatusListener {
    void onInitializeStart(PlayerManager playerManager);

    void onInitializeComplete(PlayerManager playerManager);

    void onPlayableProcessStart(PlayerManager playerManager);

    /**
     * On success, the resolved Playable is handed over with the completion.
     */
    void onPlayableProcessComplete(PlayerManager playerManager, Playable playable);

    void onPlayableProcessError(PlayerManager playerManager, PlayerError error);

    void onPlayerProcessStart(PlayerManager playerManager);

    void onPlayerProcessComplete(PlayerManager playerManager);

    void onPlayerProcessError(PlayerManager playerManager, PlayerError error);

    void onPlaybackStart(PlayerManager playerManager);

    void onPlaybackComplete(PlayerManager playerManager);

    void onPlaybackError(PlayerManager playerManager, PlayerError error);

    void onPlayerDestroyStart(PlayerManager playerManager);

    void onPlayerDestroyComplete(PlayerManager playerManager);
}
