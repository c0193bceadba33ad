/*
 * Holds a player's last name, first name and id, read by Gson from "lname", "fname" and "id";
 * MatchAlertTeamsData nests it. equals requires all three fields to match, so two records with the
 * same id but differently spelled names count as different players.
 */
package com.valdano.pga.rydercup.model.singlematches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class Player extends BaseModel {

    @SerializedName("lname")
    private String mLastName;

    @SerializedName("fname")
    private String mFirstName;

    @SerializedName("id")
    private String mPlayerId;

    public String getLastName() {
        return mLastName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        if (mLastName != null ? !mLastName.equals(player.mLastName) : player.mLastName != null)
            return false;
        if (mFirstName != null ? !mFirstName.equals(player.mFirstName) : player.mFirstName != null)
            return false;
        return mPlayerId != null ? mPlayerId.equals(player.mPlayerId) : player.mPlayerId == null;

    }

    @Override
    public int hashCode() {
        // The hash depends on field order: with all fields null it is 0. Exchanging the first-name
        // and last-name values generally gives a different result, because the earlier field is
        // multiplied by 31 once more.
        int result = mLastName != null ? mLastName.hashCode() : 0;
        result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = 31 * result + (mPlayerId != null ? mPlayerId.hashCode() : 0);
        return result;
    }
}
