/*
 * Describes one match in a session with eleven fields that Gson fills from JSON keys such as
 * "matchid", "score", "leader" and "team". Setters also let callers build or change an instance
 * outside deserialization. The teams list holds MatchAlertTeamsData entries, each with a Player,
 * so match equality reaches down through team and player equality. equals and hashCode cover every
 * field, so changing any field through a setter after the object is stored in a HashSet, or used
 * as a HashMap key, leaves it under a stale hash.
 */
package com.valdano.pga.rydercup.model.singlematches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

public class SingleMatch extends BaseModel {
    @SerializedName("thru")
    private String mThru;

    /**
     * The list is compared with List.equals, so the same teams in reverse order make two matches
     * unequal.
     */
    @SerializedName("team")
    private List<MatchAlertTeamsData> mTeams;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("matchhole")
    private String mMatchHole;

    /**
     * Kept as raw text; no parsing or time handling happens here.
     */
    @SerializedName("teetime")
    private String mTeeTime;

    @SerializedName("match")
    private String mMatch;

    @SerializedName("leader")
    private String mLeader;

    @SerializedName("score")
    private String mScore;

    @SerializedName("dommiehole")
    private String mDommieHole;

    @SerializedName("matchid")
    private String mMatchId;

    @SerializedName("displayno")
    private String mDisplayNumber;

    public void setMatch(String match) {
        mMatch = match;
    }

    public void setThru(String thru) {
        mThru = thru;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setMatchHole(String matchHole) {
        mMatchHole = matchHole;
    }

    public void setTeeTime(String teeTime) {
        mTeeTime = teeTime;
    }

    public void setLeader(String leader) {
        mLeader = leader;
    }

    public void setScore(String score) {
        mScore = score;
    }

    public void setDommieHole(String dommieHole) {
        mDommieHole = dommieHole;
    }

    public void setMatchId(String matchId) {
        mMatchId = matchId;
    }

    public void setDisplayNumber(String displayNumber) {
        mDisplayNumber = displayNumber;
    }

    /**
     * The list is stored as given, not copied. Later changes the caller makes to it show through
     * getTeams and alter the equals and hashCode results.
     */
    public void setTeams(List<MatchAlertTeamsData> teams) {
        mTeams = teams;
    }

    public String getThru() {
        return mThru;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getMatchHole() {
        return mMatchHole;
    }

    public String getTeeTime() {
        return mTeeTime;
    }

    public String getLeader() {
        return mLeader;
    }

    public String getScore() {
        return mScore;
    }

    public String getDommieHole() {
        return mDommieHole;
    }

    public String getMatchId() {
        return mMatchId;
    }

    public String getDisplayNumber() {
        return mDisplayNumber;
    }

    public List<MatchAlertTeamsData> getTeams() {
        return mTeams;
    }

    public String getMatch() {
        return mMatch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SingleMatch singleMatch = (SingleMatch) o;

        // Each check returns false at the first field that differs, and a null field equals only
        // null on the other side.
        if (mMatch != null ? !mMatch.equals(singleMatch.mMatch) : singleMatch.mMatch != null)
            return false;
        if (mThru != null ? !mThru.equals(singleMatch.mThru) : singleMatch.mThru != null)
            return false;
        if (mStatus != null ? !mStatus.equals(singleMatch.mStatus) : singleMatch.mStatus != null)
            return false;
        if (mMatchHole != null ? !mMatchHole.equals(singleMatch.mMatchHole) : singleMatch.mMatchHole != null)
            return false;
        if (mTeeTime != null ? !mTeeTime.equals(singleMatch.mTeeTime) : singleMatch.mTeeTime != null)
            return false;
        if (mLeader != null ? !mLeader.equals(singleMatch.mLeader) : singleMatch.mLeader != null)
            return false;
        if (mScore != null ? !mScore.equals(singleMatch.mScore) : singleMatch.mScore != null)
            return false;
        if (mDommieHole != null ? !mDommieHole.equals(singleMatch.mDommieHole) : singleMatch.mDommieHole != null)
            return false;
        if (mMatchId != null ? !mMatchId.equals(singleMatch.mMatchId) : singleMatch.mMatchId != null)
            return false;
        if (mDisplayNumber != null ? !mDisplayNumber.equals(singleMatch.mDisplayNumber) : singleMatch.mDisplayNumber != null)
            return false;
        // Delegates to List.equals, which compares sizes and then each MatchAlertTeamsData pair in
        // order.
        return mTeams != null ? mTeams.equals(singleMatch.mTeams) : singleMatch.mTeams == null;

    }

    @Override
    public int hashCode() {
        // This uses the same eleven fields as equals, which keeps the equals/hashCode contract.
        // Adding a field here that equals ignores would break that contract, because equal objects
        // could then hash differently.
        int result = mMatch != null ? mMatch.hashCode() : 0;
        result = 31 * result + (mThru != null ? mThru.hashCode() : 0);
        result = 31 * result + (mStatus != null ? mStatus.hashCode() : 0);
        result = 31 * result + (mMatchHole != null ? mMatchHole.hashCode() : 0);
        result = 31 * result + (mTeeTime != null ? mTeeTime.hashCode() : 0);
        result = 31 * result + (mLeader != null ? mLeader.hashCode() : 0);
        result = 31 * result + (mScore != null ? mScore.hashCode() : 0);
        result = 31 * result + (mDommieHole != null ? mDommieHole.hashCode() : 0);
        result = 31 * result + (mMatchId != null ? mMatchId.hashCode() : 0);
        result = 31 * result + (mDisplayNumber != null ? mDisplayNumber.hashCode() : 0);
        // Example: with only mMatch set to a string hashing to h, the ten lines above each
        // multiply by 31 and add 0, giving h * 31^10. This overflows int and wraps silently, which
        // still yields a usable hash.
        result = 31 * result + (mTeams != null ? mTeams.hashCode() : 0);
        return result;
    }
}
