/*
 * Holds the win, loss and tie figures for one format, which Gson reads as strings from the keys
 * "win", "loss" and "tie"; equality and hashing cover all three.
 */
package com.valdano.pga.rydercup.model.points;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class Score extends BaseModel {
    @SerializedName("loss")
    private String mLoss;

    @SerializedName("win")
    private String mWin;

    @SerializedName("tie")
    private String mTie;

    public String getLoss() {
        return mLoss;
    }

    public String getWin() {
        return mWin;
    }

    public String getTie() {
        return mTie;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Score score = (Score) o;

        // Each field is compared null-safely; a null on both sides counts as equal.
        if (mLoss != null ? !mLoss.equals(score.mLoss) : score.mLoss != null)
            return false;
        if (mWin != null ? !mWin.equals(score.mWin) : score.mWin != null) return false;
        return mTie != null ? mTie.equals(score.mTie) : score.mTie == null;

    }

    @Override
    public int hashCode() {
        // Combines loss, win and tie in that order with multiplier 31, with nulls contributing 0.
        int result = mLoss != null ? mLoss.hashCode() : 0;
        result = 31 * result + (mWin != null ? mWin.hashCode() : 0);
        result = 31 * result + (mTie != null ? mTie.hashCode() : 0);
        return result;
    }
}
