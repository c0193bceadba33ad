/*
 * Describes one session's id, status and name as read by Gson; Status tests the status text for
 * "active".
 */
package com.valdano.pga.rydercup.session;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class StatusSession extends BaseModel {

    @SerializedName("id")
    private String mId;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof StatusSession)) {
            return false;
        } else {
            // Sessions are equal when their ids match, whatever their status or name, and Status
            // compares its lists through this method, so a session whose status changed still
            // compares equal.
            return mId.equals(((StatusSession) o).getId());
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // From the id alone, as equals compares.
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        return result;
    }


}
