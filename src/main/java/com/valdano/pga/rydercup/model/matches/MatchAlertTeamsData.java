/*
 * Holds one team's id, name and player list as parsed from match-alert JSON, with value equality
 * over all three fields.
 */
package com.valdano.pga.rydercup.model.matches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

/**
 * Entity class that represents team information.
 */
public class MatchAlertTeamsData extends BaseModel {
    @SerializedName("id")
    private String mTeamId;

    @SerializedName("player")
    private List<Player> mPlayerDataList;

    @SerializedName("name")
    private String mTeamName;

    public String getTeamName() {
        return mTeamName;
    }

    public List<Player> getPlayerDataList() {
        return mPlayerDataList;
    }

    public String getTeamId() {
        return mTeamId;
    }

    /**
     * Null-safe on each field: two null ids count as equal, a null and a non-null do not; getClass
     * rather than instanceof means a subclass instance is never equal to this class. The player
     * lists compare element by element, in order, through Player.equals.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        MatchAlertTeamsData that = (MatchAlertTeamsData) o;

        if(mTeamId != null ? !mTeamId.equals(that.mTeamId) : that.mTeamId != null) {
            return false;
        }
        if(mPlayerDataList != null ? !mPlayerDataList.equals(that.mPlayerDataList)
                : that.mPlayerDataList != null) {
            return false;
        }
        return mTeamName != null ? mTeamName.equals(that.mTeamName) : that.mTeamName == null;

    }

    @Override
    public int hashCode() {
        // Example: id "A" (hash 65) with null players and null name gives 65, then 31*65 = 2015,
        // then 31*2015 = 62465.
        int result = mTeamId != null ? mTeamId.hashCode() : 0;
        result = 31 * result + (mPlayerDataList != null ? mPlayerDataList.hashCode() : 0);
        result = 31 * result + (mTeamName != null ? mTeamName.hashCode() : 0);
        return result;
    }
}
