/*
 * Wraps the MatchesSession found under the session key; equality and hash pass straight through to
 * it, so two wrappers are equal exactly when their sessions are, and two with null sessions are
 * equal and hash to 0.
 */
package com.valdano.pga.rydercup.model.matches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Wrapper entity holding a {@link MatchesSession}.
 */
public class Session extends BaseModel {
    @SerializedName("session")
    private MatchesSession mSession;

    public MatchesSession getSession() {
        return mSession;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        Session session = (Session) o;

        return mSession != null ? mSession.equals(session.mSession) : session.mSession == null;

    }

    @Override
    public int hashCode() {
        return mSession != null ? mSession.hashCode() : 0;
    }
}
