/*
 * Holds the two player rosters keyed "USA" and "Europe" in the JSON, each a list of
 * TeamsPlayerData read by Gson. Equality requires both lists to match element by element in order,
 * and the hash combines them with the 31 multiplier.
 */
package com.valdano.pga.rydercup.model.teams;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

public class TeamsData extends BaseModel {

    @SerializedName("USA")
    private List<TeamsPlayerData> mUSTeamPlayersData;

    @SerializedName("Europe")
    private List<TeamsPlayerData> mEUTeamPlayersData;

    public List<TeamsPlayerData> getUSTeamPlayersData() {
        return mUSTeamPlayersData;
    }

    public List<TeamsPlayerData> getEUTeamPlayersData() {
        return mEUTeamPlayersData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamsData teamsData = (TeamsData) o;

        if (mUSTeamPlayersData != null ? !mUSTeamPlayersData.equals(teamsData.mUSTeamPlayersData)
                : teamsData.mUSTeamPlayersData != null)
            return false;
        return mEUTeamPlayersData != null ? mEUTeamPlayersData.equals(teamsData.mEUTeamPlayersData)
                : teamsData.mEUTeamPlayersData == null;

    }

    @Override
    public int hashCode() {
        // With both lists null the result is 0. With only the Europe list set to a list hashing to
        // e, it is 31 * 0 + e = e.
        int result = mUSTeamPlayersData != null ? mUSTeamPlayersData.hashCode() : 0;
        result = 31 * result + (mEUTeamPlayersData != null ? mEUTeamPlayersData.hashCode() : 0);
        return result;
    }
}
