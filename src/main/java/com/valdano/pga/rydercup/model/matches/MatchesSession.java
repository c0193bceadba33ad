/*
 * Holds a session's type text, session id and list of matches, with value equality that reaches
 * down through every SingleMatch, its teams and their players.
 */
package com.valdano.pga.rydercup.model.matches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

/**
 * Entity class containing an entire set of data for match alerts.
 */
public class MatchesSession extends BaseModel {

    @SerializedName("matches")
    private List<SingleMatch> mAllMatches;

    @SerializedName("type")
    private String mTypeText;

    @SerializedName("sessionid")
    private String mSessionId;

    public List<SingleMatch> getAllMatches() {
        return mAllMatches;
    }

    public String getTypeText() {
        return mTypeText;
    }

    public String getSessionId() {
        return mSessionId;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        MatchesSession that = (MatchesSession) o;

        // List equality is ordered, so the same matches in a different order make two sessions
        // unequal; two null match lists count as equal.
        if(mAllMatches != null ? !mAllMatches.equals(that.mAllMatches)
                : that.mAllMatches != null) {
            return false;
        }
        if(mTypeText != null ? !mTypeText.equals(that.mTypeText) : that.mTypeText != null) {
            return false;
        }
        return mSessionId != null ? mSessionId.equals(that.mSessionId) : that.mSessionId == null;

    }

    @Override
    public int hashCode() {
        // The match list hash in turn folds in each SingleMatch hash. Example: an empty match list
        // (hash 1) with null type and id gives 1, then 31, then 961.
        int result = mAllMatches != null ? mAllMatches.hashCode() : 0;
        result = 31 * result + (mTypeText != null ? mTypeText.hashCode() : 0);
        result = 31 * result + (mSessionId != null ? mSessionId.hashCode() : 0);
        return result;
    }
}
