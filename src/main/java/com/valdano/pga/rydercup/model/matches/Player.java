/*
 * Holds one player's first name, last name and id from match-alert JSON, compared and hashed by
 * all three.
 */
package com.valdano.pga.rydercup.model.matches;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

/**
 * Custom class to store individual player information.
  */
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
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        Player player = (Player) o;

        // Fields compare in the order last name, first name, id; each pair of nulls counts as
        // equal, so two players with every field missing are equal.
        if(mLastName != null ? !mLastName.equals(player.mLastName) : player.mLastName != null) {
            return false;
        }
        if(mFirstName != null ? !mFirstName.equals(player.mFirstName)
                : player.mFirstName != null) {
            return false;
        }
        return mPlayerId != null ? mPlayerId.equals(player.mPlayerId) : player.mPlayerId == null;

    }

    @Override
    public int hashCode() {
        // Example: null names and id "7" (hash 55) give 0, then 0, then 31*0 + 55 = 55; a player
        // with all fields null hashes to 0.
        int result = mLastName != null ? mLastName.hashCode() : 0;
        result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = 31 * result + (mPlayerId != null ? mPlayerId.hashCode() : 0);
        return result;
    }
}
