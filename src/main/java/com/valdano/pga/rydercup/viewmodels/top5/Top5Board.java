/*
 * Holds the board's players, the seconds since the last update and whether a play-off is on; only
 * code in this package can set the fields.
 */
package com.valdano.pga.rydercup.viewmodels.top5;

import java.util.List;

public final class Top5Board {

    List<Top5Player> players;
    int secondsSinceLastUpdate;
    boolean isPlayoffOn;

    public List<Top5Player> getPlayers() {
        return players;
    }

    public int getSecondsSinceLastUpdate() {
        return secondsSinceLastUpdate;
    }

    public boolean isPlayoffOn() {
        return isPlayoffOn;
    }
}
