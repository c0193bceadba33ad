/*
 * Top-level holder that Gson fills from an object whose "session" key holds a MatchesSession.
 * Equality and hash delegate to that single field; a null session hashes to 0 and equals only
 * another null session.
 */
package com.valdano.pga.rydercup.model.singlematches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class SingleSession extends BaseModel {

    @SerializedName("session")
    private MatchesSession mSession;

    public MatchesSession getSession() {
        return mSession;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SingleSession that = (SingleSession) o;

        return mSession != null ? mSession.equals(that.mSession) : that.mSession == null;

    }

    @Override
    public int hashCode() {
        return mSession != null ? mSession.hashCode() : 0;
    }
}
