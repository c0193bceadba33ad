/*
 * Holds one team entry, which Gson fills from the JSON keys "id", "player" and "name". The class
 * declares no setters. Equality and hash are value-based over all three fields. The nested Player
 * is compared through its own equals, so lists of these entries inside SingleMatch can be compared
 * by value.
 */
package com.valdano.pga.rydercup.model.singlematches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class MatchAlertTeamsData extends BaseModel {

    @SerializedName("id")
    private String mTeamId;

    @SerializedName("player")
    private Player mPlayerData;

    @SerializedName("name")
    private String mTeamName;

    public String getTeamName() {
        return mTeamName;
    }

    public Player getPlayerData() {
        return mPlayerData;
    }

    public String getTeamId() {
        return mTeamId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchAlertTeamsData that = (MatchAlertTeamsData) o;

        // A null field matches only a null field on the other side. The ternary keeps equals from
        // being called on a null reference.
        if (mTeamId != null ? !mTeamId.equals(that.mTeamId) : that.mTeamId != null) return false;
        if (mPlayerData != null ? !mPlayerData.equals(that.mPlayerData) : that.mPlayerData != null)
            return false;
        return mTeamName != null ? mTeamName.equals(that.mTeamName) : that.mTeamName == null;

    }

    @Override
    public int hashCode() {
        int result = mTeamId != null ? mTeamId.hashCode() : 0;
        result = 31 * result + (mPlayerData != null ? mPlayerData.hashCode() : 0);
        result = 31 * result + (mTeamName != null ? mTeamName.hashCode() : 0);
        return result;
    }
}
