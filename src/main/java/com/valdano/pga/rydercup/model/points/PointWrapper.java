/*
 * Sits at the top of the points JSON: the "points" object becomes a Team, whose TeamPlayer list
 * holds each team's PlayerPoints, and getPlayerPoints walks that chain to find one player.
 */
package com.valdano.pga.rydercup.model.points;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class PointWrapper extends BaseModel {
    @SerializedName("points")
    private Team mTeam;

    public Team getTeam() {
        return mTeam;
    }

    @Nullable
    public PlayerPoints getPlayerPoints(final String teamName, final String playerId) {
        if (mTeam != null && mTeam.getTeams() != null) {
            TeamPlayer teamPlayer = null;
            for (final TeamPlayer tp : mTeam.getTeams()) {
                if (teamName.toLowerCase().contains(tp.getTeamName().toLowerCase()) || tp.getTeamName().toLowerCase().contains(teamName.toLowerCase())) {
                    teamPlayer = tp;
                    break;
                }
            }

            if (teamPlayer != null) {
                for (final PlayerPoints pp : teamPlayer.getPlayerPoints()) {
                    if (pp.getPlayerId().equalsIgnoreCase(playerId)) {
                        return pp;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PointWrapper that = (PointWrapper) o;

        return mTeam != null ? mTeam.equals(that.mTeam) : that.mTeam == null;

    }

    @Override
    public int hashCode() {
        return mTeam != null ? mTeam.hashCode() : 0;
    }
}
