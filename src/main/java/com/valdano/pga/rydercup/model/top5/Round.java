/*
 * Holds one round of a player's scoring as Gson reads it from JSON, with each field bound to the
 * key in its annotation. Its value-based equals and hashCode let a player's list of rounds be
 * compared element by element.
 */
package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Round {

    //region Data Members
    @Expose
    @SerializedName("thru")
    String thru;

    @Expose
    @SerializedName("strokes")
    String strokes;

    /**
     * An int key missing from the JSON defaults to 0, so a zero start hole or round number may
     * mean the data was absent.
     */
    @Expose
    @SerializedName("startHole")
    int startHole;

    @Expose
    @SerializedName("parRelative")
    String parRelative;

    @Expose
    @SerializedName("roundNum")
    int roundNum;

    @Expose
    @SerializedName("course")
    String course;
    //endregion

    public String getThru() {
        return thru;
    }

    public String getStrokes() {
        return strokes;
    }

    public int getStartHole() {
        return startHole;
    }

    public String getParRelative() {
        return parRelative;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public String getCourse() {
        return course;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only same-class objects, field by field: the two ints first, then the strings,
        // where two nulls count as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Round round = (Round) o;

        if (startHole != round.startHole) return false;
        if (roundNum != round.roundNum) return false;
        if (thru != null ? !thru.equals(round.thru) : round.thru != null) return false;
        if (strokes != null ? !strokes.equals(round.strokes) : round.strokes != null) return false;
        if (parRelative != null ? !parRelative.equals(round.parRelative) : round.parRelative != null)
            return false;
        return course != null ? course.equals(round.course) : round.course == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals checks using the multiply-by-31 scheme, so
        // equal rounds hash alike.
        int result = thru != null ? thru.hashCode() : 0;
        result = 31 * result + (strokes != null ? strokes.hashCode() : 0);
        result = 31 * result + startHole;
        result = 31 * result + (parRelative != null ? parRelative.hashCode() : 0);
        result = 31 * result + roundNum;
        result = 31 * result + (course != null ? course.hashCode() : 0);
        return result;
    }
}
