/*
 * Holds one match's display data as parsed strings, such as hole, tee time, leader, score and
 * status, plus the list of teams playing it. Every field has a getter and a setter, and equals and
 * hashCode cover all eleven fields, nesting into each team and its players. Because the setters
 * change fields the hash is built from, an instance must not be modified while it is held in a
 * hash-based set or used as a map key, or it can no longer be found there.
 */
package com.valdano.pga.rydercup.model.matches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

/**
 * Entity class for an individual match, nested within {@link MatchesSession} along with other
 * matches in the same session.
 */
public class SingleMatch extends BaseModel {

    /**
     * Every value, including ones that look numeric such as thru, hole and score, is kept as the
     * raw string from the JSON; nothing here parses or validates it.
     */
    @SerializedName("thru")
    private String mThru;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("matchhole")
    private String mMatchHole;

    @SerializedName("teetime")
    private String mTeeTime;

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

    /**
     * Team entries in JSON order; equality compares this list in order.
     */
    @SerializedName("team")
    private List<MatchAlertTeamsData> mTeams;

    @SerializedName("match")
    private String mMatch;

    public String getMatchHole() {
        return mMatchHole;
    }

    /**
     * Setters store the argument as given, null included, with no checks.
     */
    public void setMatchHole(String matchHole) {
        mMatchHole = matchHole;
    }

    public String getTeeTime() {
        return mTeeTime;
    }

    public void setTeeTime(String teeTime) {
        mTeeTime = teeTime;
    }

    public String getLeader() {
        return mLeader;
    }

    public void setLeader(String leader) {
        mLeader = leader;
    }

    public String getScore() {
        return mScore;
    }

    public void setScore(String score) {
        mScore = score;
    }

    public String getDommieHole() {
        return mDommieHole;
    }

    public void setDommieHole(String dommieHole) {
        mDommieHole = dommieHole;
    }

    public String getMatchId() {
        return mMatchId;
    }

    public void setMatchId(String matchId) {
        mMatchId = matchId;
    }

    public String getDisplayNumber() {
        return mDisplayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        mDisplayNumber = displayNumber;
    }

    public List<MatchAlertTeamsData> getTeams() {
        return mTeams;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTeams and
     * alter equality and hash.
     */
    public void setTeams(List<MatchAlertTeamsData> teams) {
        mTeams = teams;
    }

    public String getMatch() {
        return mMatch;
    }

    public void setMatch(String match) {
        mMatch = match;
    }

    public String getThru() {
        return mThru;
    }

    public void setThru(String thru) {
        mThru = thru;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Checks run in the order match, thru, status, hole, tee time, leader, score, dommie hole, id,
     * display number, teams, returning false at the first mismatch; for each, two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        SingleMatch match = (SingleMatch) o;

        if(mMatch != null ? !mMatch.equals(match.mMatch) : match.mMatch != null) {
            return false;
        }
        if(mThru != null ? !mThru.equals(match.mThru) : match.mThru != null) {
            return false;
        }
        if(mStatus != null ? !mStatus.equals(match.mStatus) : match.mStatus != null) {
            return false;
        }
        if(mMatchHole != null ? !mMatchHole.equals(match.mMatchHole) : match.mMatchHole != null) {
            return false;
        }
        if(mTeeTime != null ? !mTeeTime.equals(match.mTeeTime) : match.mTeeTime != null) {
            return false;
        }
        if(mLeader != null ? !mLeader.equals(match.mLeader) : match.mLeader != null) {
            return false;
        }
        if(mScore != null ? !mScore.equals(match.mScore) : match.mScore != null) {
            return false;
        }
        if(mDommieHole != null ? !mDommieHole.equals(match.mDommieHole)
                : match.mDommieHole != null) {
            return false;
        }
        if(mMatchId != null ? !mMatchId.equals(match.mMatchId) : match.mMatchId != null) {
            return false;
        }
        if(mDisplayNumber != null ? !mDisplayNumber.equals(match.mDisplayNumber)
                : match.mDisplayNumber != null) {
            return false;
        }
        return mTeams != null ? mTeams.equals(match.mTeams) : match.mTeams == null;

    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields in the same order as equals, each null adding 0 before the
        // next multiply by 31. Example: all strings null and an empty team list (hash 1) give 0
        // through ten steps, then 31*0 + 1 = 1.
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
        result = 31 * result + (mTeams != null ? mTeams.hashCode() : 0);
        return result;
    }
}
