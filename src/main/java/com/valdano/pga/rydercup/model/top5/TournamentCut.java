/*
 * Holds a tournament's cut information as Gson reads it from JSON, with each field bound to the
 * key in its annotation. Values are exposed through getters only, and equals and hashCode compare
 * and hash all ten fields by value.
 */
package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentCut {

    //region Data Members
    @Expose
    @SerializedName("firstPlayer")
    String firstPlayer;

    @Expose
    @SerializedName("cutlinePlayer")
    String cutlinePlayer;

    /**
     * A boolean key missing from the JSON defaults to false, so an absent flag reads the same as
     * an explicit false.
     */
    @Expose
    @SerializedName("showProjected")
    boolean showProjected;

    @Expose
    @SerializedName("count")
    int count;

    /**
     * Kept as the raw JSON string; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("score")
    String score;

    @Expose
    @SerializedName("currentRound")
    int currentRound;

    @Expose
    @SerializedName("show")
    boolean show;

    @Expose
    @SerializedName("cutAfterRound")
    int cutAfterRound;

    @Expose
    @SerializedName("projectedCut")
    int projectedCut;

    @Expose
    @SerializedName("projectedCutCount")
    int projectedCutCount;
    //endregion

    public String getFirstPlayer() {
        return firstPlayer;
    }

    public String getCutlinePlayer() {
        return cutlinePlayer;
    }

    public boolean isShowProjected() {
        return showProjected;
    }

    public int getCount() {
        return count;
    }

    public String getScore() {
        return score;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    /**
     * The getter is named isShown rather than isShow, but it returns the field bound to the JSON
     * key "show".
     */
    public boolean isShown() {
        return show;
    }

    public int getCutAfterRound() {
        return cutAfterRound;
    }

    public int getProjectedCut() {
        return projectedCut;
    }

    public int getProjectedCutCount() {
        return projectedCutCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TournamentCut that = (TournamentCut) o;

        // The primitive fields, booleans included, are compared before the three strings. Each
        // string check treats two nulls as equal and a null against a value as different.
        if (showProjected != that.showProjected) return false;
        if (count != that.count) return false;
        if (currentRound != that.currentRound) return false;
        if (show != that.show) return false;
        if (cutAfterRound != that.cutAfterRound) return false;
        if (projectedCut != that.projectedCut) return false;
        if (projectedCutCount != that.projectedCutCount) return false;
        if (firstPlayer != null ? !firstPlayer.equals(that.firstPlayer) : that.firstPlayer != null)
            return false;
        if (cutlinePlayer != null ? !cutlinePlayer.equals(that.cutlinePlayer) : that.cutlinePlayer != null)
            return false;
        return score != null ? score.equals(that.score) : that.score == null;

    }

    @Override
    public int hashCode() {
        int result = firstPlayer != null ? firstPlayer.hashCode() : 0;
        result = 31 * result + (cutlinePlayer != null ? cutlinePlayer.hashCode() : 0);
        // A primitive boolean has no hashCode method, so true adds 1 and false adds 0 at this step
        // of the 31-based hash.
        result = 31 * result + (showProjected ? 1 : 0);
        result = 31 * result + count;
        result = 31 * result + (score != null ? score.hashCode() : 0);
        result = 31 * result + currentRound;
        result = 31 * result + (show ? 1 : 0);
        result = 31 * result + cutAfterRound;
        result = 31 * result + projectedCut;
        result = 31 * result + projectedCutCount;
        return result;
    }
}
