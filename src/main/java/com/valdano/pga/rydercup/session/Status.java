/*
 * Wraps the list Gson reads from the "session" key and answers whether any listed session is
 * marked active.
 */
package com.valdano.pga.rydercup.session;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;
import java.util.Objects;

public class Status extends BaseModel {

    @SerializedName("session")
    private List<StatusSession> mSessions;

    public Status() {
    }

    public List<StatusSession> getSessions() {
        return mSessions;
    }

    /**
     * Scans the list in order and stops at the first entry whose status equals "active" ignoring
     * case; a null list gives false, and an empty list also gives false because the loop never
     * runs.
     */
    public boolean isAnyMatchActive() {
        boolean isAnyMatchActive = false;

        List<StatusSession> sessionList = getSessions();
        if (sessionList == null) {
            return false;
        }

        for (StatusSession session : sessionList) {

            if ("active".equalsIgnoreCase(session.getStatus())) {
                isAnyMatchActive = true;
                break;
            }
        }

        return isAnyMatchActive;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Status)) {
            return false;
        } else {
            return Objects.equals(mSessions, ((Status) o).getSessions());
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null list hashes to 0; otherwise each element's hash is folded in with multiplier 31
        // from a start of 0, so elements hashing to 5 and 7 give 31*5+7 = 162.
        if (mSessions == null) {
            return result;
        }
        for (StatusSession session : mSessions) {
            result = 31 * result + (session != null ? session.hashCode() : 0);
        }
        return result;
    }
}
