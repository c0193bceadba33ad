/*
 * Holds the team point totals, the current session id and a stamp as raw strings read by Gson, so
 * any numeric use of the points needs parsing by the caller.
 */
package com.valdano.pga.rydercup.session;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.Objects;

public class Session extends BaseModel {

    @SerializedName("eurpoints")
    private String mEuropePoints;
    @SerializedName("currsessionid")
    private String mCurrentSessionId;
    @SerializedName("usapoints")
    private String mUsaPoints;
    @SerializedName("stamp")
    private String stamp;

    public String getEuropePoints() {
        return mEuropePoints;
    }

    public String getCurrentSessionId() {
        return mCurrentSessionId;
    }

    public String getUsaPoints() {
        return mUsaPoints;
    }

    public String getStamp() {
        return stamp;
    }

    @Override
    public String toString() {
        return "Session: " +
                "europoints: " + mEuropePoints +
                " usapoints: " + mUsaPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        } else {
            // Identity rests only on the stamp: two sessions with different point totals but the
            // same stamp are equal, and two with null stamps are equal too, since Objects.equals
            // treats two nulls as equal.
            return Objects.equals(stamp, ((Session) o).getStamp());
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashes the stamp alone to agree with equals; a null stamp gives 0.
        result = 31 * result + (stamp != null ? stamp.hashCode() : 0);
        return result;
    }
}
