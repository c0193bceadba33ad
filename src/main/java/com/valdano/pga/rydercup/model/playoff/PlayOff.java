/*
 * Root of the playoff feed: the players, each carrying their holes, plus last-updated times kept
 * as raw strings, one local and one GMT. The fields are filled by Gson and exposed read-only.
 * equals and hashCode are null-safe over all three fields, so any change in a nested Player or
 * Hole makes two PlayOff objects unequal.
 */
package com.valdano.pga.rydercup.model.playoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class PlayOff {
    @SerializedName("player")
    @Expose
    List<Player> players = null;

    @SerializedName("lastUpdated")
    @Expose
    String lastUpdated;

    @SerializedName("lastUpdatedGmt")
    @Expose
    String lastUpdatedGmt;


    public List<Player> getPlayers() {
        return players;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getLastUpdatedGmt() {
        return lastUpdatedGmt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayOff playOff = (PlayOff) o;

        // The list comparison calls Player.equals on each pair, in order.
        if (players != null ? !players.equals(playOff.players) : playOff.players != null)
            return false;
        if (lastUpdated != null ? !lastUpdated.equals(playOff.lastUpdated) : playOff.lastUpdated != null)
            return false;
        return lastUpdatedGmt != null ? lastUpdatedGmt.equals(playOff.lastUpdatedGmt) : playOff.lastUpdatedGmt == null;

    }

    @Override
    public int hashCode() {
        int result = players != null ? players.hashCode() : 0;
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        // The two null timestamps each contribute 0 to the hash.
        result = 31 * result + (lastUpdatedGmt != null ? lastUpdatedGmt.hashCode() : 0);
        return result;
    }
}
