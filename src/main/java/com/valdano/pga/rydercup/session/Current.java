/*
 * Pairs a scoring Session with a Status list of session states, both filled by Gson from the
 * "session" and "status" JSON keys. Equality and hash combine both parts, so two instances match
 * only when their sessions share a stamp and their status lists match element by element.
 */
package com.valdano.pga.rydercup.session;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.Objects;

public class Current extends BaseModel {

    @SerializedName("session")
    private Session mSession;

    @SerializedName("status")
    private Status mStatus;

    public Session getSession() {
        return mSession;
    }

    public Status getStatus() {
        return mStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Current)) {
            return false;
        } else {
            return Objects.equals(mStatus, ((Current) o).getStatus()) && Objects.equals(mSession, ((Current) o).getSession());
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (mSession != null ? mSession.hashCode() : 0);
        result = 31 * result + (mStatus != null ? mStatus.hashCode() : 0);
        return result;
    }
}
