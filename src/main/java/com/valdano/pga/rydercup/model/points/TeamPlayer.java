/*
 * Holds one team's entry from the points JSON: its number, full and short names, and the
 * PlayerPoints of its players under "player". PointWrapper matches a team by mTeamName and then
 * scans mPlayerPoints by player number. equals and hashCode cover all four fields.
 */
package com.valdano.pga.rydercup.model.points;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

public class TeamPlayer extends BaseModel {
    @SerializedName("player")
    private List<PlayerPoints> mPlayerPoints;

    @SerializedName("no")
    private String mTeamNumber;

    /**
     * PointWrapper.getPlayerPoints compares this name by case-insensitive containment; the short
     * name is not used there.
     */
    @SerializedName("name")
    private String mTeamName;

    @SerializedName("shortName")
    private String mShortTeamName;

    public List<PlayerPoints> getPlayerPoints() {
        return mPlayerPoints;
    }

    public String getTeamNumber() {
        return mTeamNumber;
    }

    public String getTeamName() {
        return mTeamName;
    }

    public String getShortTeamName() {
        return mShortTeamName;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final TeamPlayer that = (TeamPlayer) o;

        // The player lists must match element by element in the same order, using
        // PlayerPoints.equals.
        if (mPlayerPoints != null ? !mPlayerPoints.equals(that.mPlayerPoints) : that.mPlayerPoints != null)
            return false;
        if (mTeamNumber != null ? !mTeamNumber.equals(that.mTeamNumber) : that.mTeamNumber != null)
            return false;
        if (mTeamName != null ? !mTeamName.equals(that.mTeamName) : that.mTeamName != null)
            return false;
        return mShortTeamName != null ? mShortTeamName.equals(that.mShortTeamName) : that.mShortTeamName == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, with multiplier 31 and null counted as 0.
        int result = mPlayerPoints != null ? mPlayerPoints.hashCode() : 0;
        result = 31 * result + (mTeamNumber != null ? mTeamNumber.hashCode() : 0);
        result = 31 * result + (mTeamName != null ? mTeamName.hashCode() : 0);
        result = 31 * result + (mShortTeamName != null ? mShortTeamName.hashCode() : 0);
        return result;
    }
}
