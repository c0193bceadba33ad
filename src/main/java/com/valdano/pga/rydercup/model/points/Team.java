/*
 * Wraps the JSON "team" array, which Gson deserializes into a list of TeamPlayer;
 * PointWrapper.getPlayerPoints searches this list in order.
 */
package com.valdano.pga.rydercup.model.points;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

public class Team extends BaseModel {
    @SerializedName("team")
    private List<TeamPlayer> mTeams;

    public List<TeamPlayer> getTeams() {
        return mTeams;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Team team = (Team) o;

        // List equality compares elements pairwise in order, so the same teams in a different
        // order are not equal.
        return mTeams != null ? mTeams.equals(team.mTeams) : team.mTeams == null;

    }

    @Override
    public int hashCode() {
        return mTeams != null ? mTeams.hashCode() : 0;
    }
}
