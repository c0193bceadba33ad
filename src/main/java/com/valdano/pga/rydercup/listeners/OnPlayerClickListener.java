/*
 * Callback for a tapped player, identified by the player's name.
 */
package com.valdano.pga.rydercup.listeners;

public interface OnPlayerClickListener {
    void onPlayerClicked(String playerName);
}
