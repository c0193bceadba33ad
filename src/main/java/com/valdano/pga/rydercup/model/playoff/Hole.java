/*
 * One hole of a player's playoff round, filled by Gson and read through getters only. The
 * relative-to-par result is kept both as the feed's text and as an int. equals and hashCode cover
 * all seven fields, so two holes match only if every value, including played, is the same.
 */
package com.valdano.pga.rydercup.model.playoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields are package-private and have no setters, so only Gson reflection or same-package code
 * fills them.
 */
@SuppressWarnings("unused")
public class Hole {

    @SerializedName("score")
    @Expose
    int score;

    @SerializedName("sequence")
    @Expose
    int sequence;

    @SerializedName("num")
    @Expose
    int num;

    @SerializedName("par")
    @Expose
    int par;

    /**
     * This is stored independently of parRelativeInt, and neither value is derived from score and
     * par here.
     */
    @SerializedName("parRelative")
    @Expose
    String parRelative;

    @SerializedName("parRelativeInt")
    @Expose
    int parRelativeInt;

    @SerializedName("played")
    @Expose
    boolean played;

    public int getScore() {
        return score;
    }

    public int getSequence() {
        return sequence;
    }

    public int getNum() {
        return num;
    }

    public int getPar() {
        return par;
    }

    public String getParRelative() {
        return parRelative;
    }

    public int getParRelativeInt() {
        return parRelativeInt;
    }

    public boolean isPlayed() {
        return played;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a Hole.
        if (o == null || getClass() != o.getClass()) return false;

        Hole hole = (Hole) o;

        if (score != hole.score) return false;
        if (sequence != hole.sequence) return false;
        if (num != hole.num) return false;
        if (par != hole.par) return false;
        if (parRelativeInt != hole.parRelativeInt) return false;
        if (played != hole.played) return false;
        // The only reference field, so it is compared null-safely: two null values count as equal.
        return parRelative != null ? parRelative.equals(hole.parRelative) : hole.parRelative == null;

    }

    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + value, in field order, with played
        // contributing 1 or 0.
        int result = score;
        result = 31 * result + sequence;
        result = 31 * result + num;
        result = 31 * result + par;
        result = 31 * result + (parRelative != null ? parRelative.hashCode() : 0);
        result = 31 * result + parRelativeInt;
        result = 31 * result + (played ? 1 : 0);
        return result;
    }
}
