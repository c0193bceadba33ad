/*
 * Holds one player's leaderboard entry as Gson reads it from JSON, with each field bound to the
 * JSON key named in its @SerializedName annotation and the per-round scores nested as Round
 * objects under the key "round". Fields are package-private and have getters only, so values come
 * from deserialization or from code in the same package. getFullName joins the two name fields.
 * equals and hashCode work over the same set of fields declared here, including the rounds list,
 * so two players match only when every value, round by round, agrees.
 */
package com.valdano.pga.rydercup.model.top5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

public class Player extends BaseModel {

    //region Data Members
    @Expose
    @SerializedName("lastName")
    String lastName;

    @Expose
    @SerializedName("thru")
    String thru;

    @Expose
    @SerializedName("country")
    String country;

    /**
     * A numeric key missing from the JSON leaves its int field at 0, so a 0 here cannot be told
     * apart from absent data.
     */
    @Expose
    @SerializedName("currentRound")
    int currentRound;

    /**
     * Par-relative scores, positions, strokes and similar values keep the JSON's raw strings, and
     * nothing here parses them, so sorting or arithmetic on them needs a conversion first.
     */
    @Expose
    @SerializedName("currentParRelative")
    String currentParRelative;

    @Expose
    @SerializedName("flag")
    String flag;

    @Expose
    @SerializedName("currentTeetime")
    String currentTeetime;

    @Expose
    @SerializedName("totalParRelative")
    String totalParRelative;

    @Expose
    @SerializedName("course")
    String course;

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("feedSortOrder")
    int feedSortOrder;

    @Expose
    @SerializedName("strokes")
    String strokes;

    @Expose
    @SerializedName("clubPro")
    int clubPro;

    @Expose
    @SerializedName("currentPosition")
    String currentPosition;

    @Expose
    @SerializedName("projectedCut")
    int projectedCut;

    /**
     * The Java field and the JSON key are both spelled "amatuer"; renaming one without the other
     * breaks the binding for this value.
     */
    @Expose
    @SerializedName("amatuer")
    int amatuer;

    @Expose
    @SerializedName("pgaPro")
    int pgaPro;

    @Expose
    @SerializedName("videoFlag")
    int videoFlag;

    @Expose
    @SerializedName("startingPosition")
    String startingPosition;

    @Expose
    @SerializedName("firstName")
    String firstName;

    @Expose
    @SerializedName("doubleProjectedCut")
    int doubleProjectedCut;

    @Expose
    @SerializedName("movement")
    String movement;

    @Expose
    @SerializedName("winner")
    int winner;

    /**
     * Bound to the singular JSON key "round". The field starts null and stays null when that key
     * is absent, so callers of getRounds must handle null as well as an empty list.
     */
    @Expose
    @SerializedName("round")
    List<Round> rounds = null;
    //endregion

    public String getLastName() {
        return lastName;
    }

    public String getThru() {
        return thru;
    }

    public String getCountry() {
        return country;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public String getCurrentParRelative() {
        return currentParRelative;
    }

    public String getFlag() {
        return flag;
    }

    public String getCurrentTeetime() {
        return currentTeetime;
    }

    public String getTotalParRelative() {
        return totalParRelative;
    }

    public String getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public int getFeedSortOrder() {
        return feedSortOrder;
    }

    public String getStrokes() {
        return strokes;
    }

    public int getClubPro() {
        return clubPro;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public int getProjectedCut() {
        return projectedCut;
    }

    public int getAmatuer() {
        return amatuer;
    }

    public int getPgaPro() {
        return pgaPro;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public String getStartingPosition() {
        return startingPosition;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getDoubleProjectedCut() {
        return doubleProjectedCut;
    }

    public String getMovement() {
        return movement;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes to the list alter this player
     * and its equals and hashCode results.
     */
    public List<Round> getRounds() {
        return rounds;
    }

    public int getWinner() {
        return winner;
    }

    /**
     * Joins the names with a single space. A null part becomes the text "null", so a first name
     * "A" with no last name gives "A null".
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain Player even when all fields match, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        // The int fields are compared first, as cheap checks that can end the comparison before
        // any string is examined.
        if (currentRound != player.currentRound) return false;
        if (feedSortOrder != player.feedSortOrder) return false;
        if (clubPro != player.clubPro) return false;
        if (projectedCut != player.projectedCut) return false;
        if (amatuer != player.amatuer) return false;
        if (pgaPro != player.pgaPro) return false;
        if (videoFlag != player.videoFlag) return false;
        if (doubleProjectedCut != player.doubleProjectedCut) return false;
        if (winner != player.winner) return false;
        // Each String check is null-safe: two nulls count as equal, while a null against a
        // non-null value does not.
        if (lastName != null ? !lastName.equals(player.lastName) : player.lastName != null)
            return false;
        if (thru != null ? !thru.equals(player.thru) : player.thru != null) return false;
        if (country != null ? !country.equals(player.country) : player.country != null)
            return false;
        if (currentParRelative != null ? !currentParRelative.equals(player.currentParRelative) : player.currentParRelative != null)
            return false;
        if (flag != null ? !flag.equals(player.flag) : player.flag != null) return false;
        if (currentTeetime != null ? !currentTeetime.equals(player.currentTeetime) : player.currentTeetime != null)
            return false;
        if (totalParRelative != null ? !totalParRelative.equals(player.totalParRelative) : player.totalParRelative != null)
            return false;
        if (course != null ? !course.equals(player.course) : player.course != null) return false;
        if (id != null ? !id.equals(player.id) : player.id != null) return false;
        if (strokes != null ? !strokes.equals(player.strokes) : player.strokes != null)
            return false;
        if (currentPosition != null ? !currentPosition.equals(player.currentPosition) : player.currentPosition != null)
            return false;
        if (startingPosition != null ? !startingPosition.equals(player.startingPosition) : player.startingPosition != null)
            return false;
        if (firstName != null ? !firstName.equals(player.firstName) : player.firstName != null)
            return false;
        if (movement != null ? !movement.equals(player.movement) : player.movement != null)
            return false;
        // List equality goes element by element using Round.equals and depends on order, so the
        // same rounds in a different order make two players unequal.
        return rounds != null ? rounds.equals(player.rounds) : player.rounds == null;

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal players always share a hash
        // code; a null field contributes 0.
        int result = lastName != null ? lastName.hashCode() : 0;
        // Each step multiplies the running value by 31 and adds the next field's hash. Int
        // overflow wraps silently and only scrambles the value further.
        result = 31 * result + (thru != null ? thru.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + currentRound;
        result = 31 * result + (currentParRelative != null ? currentParRelative.hashCode() : 0);
        result = 31 * result + (flag != null ? flag.hashCode() : 0);
        result = 31 * result + (currentTeetime != null ? currentTeetime.hashCode() : 0);
        result = 31 * result + (totalParRelative != null ? totalParRelative.hashCode() : 0);
        result = 31 * result + (course != null ? course.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + feedSortOrder;
        result = 31 * result + (strokes != null ? strokes.hashCode() : 0);
        result = 31 * result + clubPro;
        result = 31 * result + (currentPosition != null ? currentPosition.hashCode() : 0);
        result = 31 * result + projectedCut;
        result = 31 * result + amatuer;
        result = 31 * result + pgaPro;
        result = 31 * result + videoFlag;
        result = 31 * result + (startingPosition != null ? startingPosition.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + doubleProjectedCut;
        result = 31 * result + (movement != null ? movement.hashCode() : 0);
        result = 31 * result + winner;
        // List.hashCode is built from each Round's hashCode in sequence, which matches the
        // order-sensitive comparison in equals.
        result = 31 * result + (rounds != null ? rounds.hashCode() : 0);
        return result;
    }
}
