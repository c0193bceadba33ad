/*
 * Wraps the TeamsData found under the "team" key, and TeamsItem holds this object under "items".
 * equals and hashCode delegate to the one field, so two wrappers with null data are equal and both
 * hash to 0.
 */
package com.valdano.pga.rydercup.model.teams;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class Teams extends BaseModel {

    @SerializedName("team")
    private TeamsData mTeamsData;

    public TeamsData getTeamsData() {
        return mTeamsData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Teams teams = (Teams) o;

        return mTeamsData != null ? mTeamsData.equals(teams.mTeamsData) : teams.mTeamsData == null;

    }

    @Override
    public int hashCode() {
        return mTeamsData != null ? mTeamsData.hashCode() : 0;
    }
}
