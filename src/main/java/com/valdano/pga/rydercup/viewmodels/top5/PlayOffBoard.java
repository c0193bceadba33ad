/*
 * Holds the play-off players and the seconds since the last update; only code in this package can
 * set the fields.
 */
package com.valdano.pga.rydercup.viewmodels.top5;

import java.util.List;

public final class PlayOffBoard {

    List<Top5Player> players;

    int secondsSinceLastUpdate;

    public List<Top5Player> getPlayers() {
        return players;
    }

    public int getSecondsSinceLastUpdate() {
        return secondsSinceLastUpdate;
    }
}
