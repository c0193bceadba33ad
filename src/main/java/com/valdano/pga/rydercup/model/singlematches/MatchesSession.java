/*
 * Groups one session's match list with its type text and session id, filled by Gson from the
 * "matches", "type" and "sessionid" keys. SingleSession wraps it under "session", and each
 * SingleMatch in the list carries its own teams. equals and hashCode combine all three fields. Two
 * sessions are equal only when their match lists hold equal matches in the same order, as
 * List.equals requires.
 */
package com.valdano.pga.rydercup.model.singlematches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesSession {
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatchesSession that = (MatchesSession) o;

        if (mAllMatches != null ? !mAllMatches.equals(that.mAllMatches) : that.mAllMatches != null)
            return false;
        if (mTypeText != null ? !mTypeText.equals(that.mTypeText) : that.mTypeText != null)
            return false;
        return mSessionId != null ? mSessionId.equals(that.mSessionId) : that.mSessionId == null;

    }

    @Override
    public int hashCode() {
        // A null list contributes 0. Each later field is added after the running result is
        // multiplied by 31, so swapping the type text and session id values generally changes the
        // hash.
        int result = mAllMatches != null ? mAllMatches.hashCode() : 0;
        result = 31 * result + (mTypeText != null ? mTypeText.hashCode() : 0);
        result = 31 * result + (mSessionId != null ? mSessionId.hashCode() : 0);
        return result;
    }
}
