/*
 * Outermost wrapper for the teams data. Gson fills its single field from the "items" key, which
 * holds a Teams object whose "team" key holds the rosters. equals and hashCode delegate to that
 * field.
 */
package com.valdano.pga.rydercup.model.teams;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class TeamsItem extends BaseModel {
    @SerializedName("items")
    private Teams mTeams;

    public Teams getTeams() {
        return mTeams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamsItem teamsItem = (TeamsItem) o;

        return mTeams != null ? mTeams.equals(teamsItem.mTeams) : teamsItem.mTeams == null;

    }

    @Override
    public int hashCode() {
        return mTeams != null ? mTeams.hashCode() : 0;
    }
}
