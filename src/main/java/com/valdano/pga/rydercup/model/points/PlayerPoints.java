/*
 * Holds one player's points record as Gson fills it from JSON: results per format (foursomes,
 * fourball, singles and a total) as Score objects, plus the player number, name, team number,
 * matches and points as strings. The class has only getters, so values come from deserialization.
 * PointWrapper reaches these objects through Team and TeamPlayer and picks one by player number.
 * equals and hashCode both cover all nine fields, so records from separate responses compare equal
 * when every field matches.
 */
package com.valdano.pga.rydercup.model.points;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class PlayerPoints extends BaseModel {
    @SerializedName("total")
    private Score mTotal;

    @SerializedName("teamNo")
    private String mTeamNumber;

    /**
     * Kept as the raw JSON string, like mPoints, so callers doing arithmetic must parse it
     * themselves.
     */
    @SerializedName("matches")
    private String mMatches;

    @SerializedName("foursomes")
    private Score mFoursomes;

    /**
     * PointWrapper.getPlayerPoints calls equalsIgnoreCase on this value, so a record with no
     * number here throws a NullPointerException during that search.
     */
    @SerializedName("no")
    private String mPlayerId;

    @SerializedName("name")
    private String mPlayerName;

    @SerializedName("fourball")
    private Score mFourball;

    @SerializedName("points")
    private String mPoints;

    @SerializedName("singles")
    private Score mSingles;

    public Score getTotal() {
        return mTotal;
    }

    public String getTeamNumber() {
        return mTeamNumber;
    }

    public String getMatches() {
        return mMatches;
    }

    public Score getFoursomes() {
        return mFoursomes;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getPlayerName() {
        return mPlayerName;
    }

    public Score getFourball() {
        return mFourball;
    }

    public String getPoints() {
        return mPoints;
    }

    public Score getSingles() {
        return mSingles;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // PlayerPoints.
        if (o == null || getClass() != o.getClass()) return false;

        final PlayerPoints that = (PlayerPoints) o;

        // Each field check is null-safe: two nulls match, and a null against a value does not.
        if (mTotal != null ? !mTotal.equals(that.mTotal) : that.mTotal != null) return false;
        if (mTeamNumber != null ? !mTeamNumber.equals(that.mTeamNumber) : that.mTeamNumber != null)
            return false;
        if (mMatches != null ? !mMatches.equals(that.mMatches) : that.mMatches != null)
            return false;
        if (mFoursomes != null ? !mFoursomes.equals(that.mFoursomes) : that.mFoursomes != null)
            return false;
        if (mPlayerId != null ? !mPlayerId.equals(that.mPlayerId) : that.mPlayerId != null)
            return false;
        if (mPlayerName != null ? !mPlayerName.equals(that.mPlayerName) : that.mPlayerName != null)
            return false;
        if (mFourball != null ? !mFourball.equals(that.mFourball) : that.mFourball != null)
            return false;
        if (mPoints != null ? !mPoints.equals(that.mPoints) : that.mPoints != null) return false;
        return mSingles != null ? mSingles.equals(that.mSingles) : that.mSingles == null;

    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order with multiplier 31, and a null counts as 0, so a
        // record with every field null hashes to 0.
        int result = mTotal != null ? mTotal.hashCode() : 0;
        result = 31 * result + (mTeamNumber != null ? mTeamNumber.hashCode() : 0);
        result = 31 * result + (mMatches != null ? mMatches.hashCode() : 0);
        result = 31 * result + (mFoursomes != null ? mFoursomes.hashCode() : 0);
        result = 31 * result + (mPlayerId != null ? mPlayerId.hashCode() : 0);
        result = 31 * result + (mPlayerName != null ? mPlayerName.hashCode() : 0);
        result = 31 * result + (mFourball != null ? mFourball.hashCode() : 0);
        result = 31 * result + (mPoints != null ? mPoints.hashCode() : 0);
        result = 31 * result + (mSingles != null ? mSingles.hashCode() : 0);
        return result;
    }
}
