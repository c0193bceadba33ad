/*
 * One competitor in the playoff feed, filled by Gson from JSON, with names, country, an id, a text
 * total and per-hole results under the key "hole". pgaPro, amatuer, video and winner arrive as
 * ints and are returned unchanged, without being turned into booleans. getFullName joins the first
 * and last names with a space. equals and hashCode cover all eleven fields, with the primitives
 * compared before the null-safe references.
 */
package com.valdano.pga.rydercup.model.playoff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Player {
    @SerializedName("lastName")
    @Expose
    String lastName;

    @SerializedName("firstName")
    @Expose
    String firstName;

    @SerializedName("country")
    @Expose
    String country;

    @SerializedName("pgaPro")
    @Expose
    int pgaPro;

    /**
     * The key string must stay exactly as written to match the feed, because SerializedName binds
     * the JSON key independently of the field name.
     */
    @SerializedName("amatuer")
    @Expose
    int amatuer;

    @SerializedName("id")
    @Expose
    String id;

    @SerializedName("hole")
    @Expose
    List<Hole> holes = null;

    /**
     * The total is kept as the feed's text and is not computed from the holes.
     */
    @SerializedName("total")
    @Expose
    String total;

    @SerializedName("video")
    @Expose
    int video;

    @SerializedName("winner")
    @Expose
    int winner;

    /**
     * The feed's sort position is only stored here; nothing in this class sorts by it.
     */
    @SerializedName("feedSortOrder")
    @Expose
    int feedSortOrder;


    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getCountry() {
        return country;
    }

    public int getPgaPro() {
        return pgaPro;
    }

    public int getAmatuer() {
        return amatuer;
    }

    public String getId() {
        return id;
    }

    public List<Hole> getHoles() {
        return holes;
    }

    public String getTotal() {
        return total;
    }

    public int getVideo() {
        return video;
    }

    public int getWinner() {
        return winner;
    }

    public int getFeedSortOrder() {
        return feedSortOrder;
    }

    public String getFullName() {
        // String concatenation turns a null part into "null", so firstName "Sam" with a null
        // lastName gives "Sam null".
        return getFirstName() + " " + getLastName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        // The five int fields are compared first, then the references null-safely.
        if (pgaPro != player.pgaPro) return false;
        if (amatuer != player.amatuer) return false;
        if (video != player.video) return false;
        if (winner != player.winner) return false;
        if (feedSortOrder != player.feedSortOrder) return false;
        if (lastName != null ? !lastName.equals(player.lastName) : player.lastName != null)
            return false;
        if (firstName != null ? !firstName.equals(player.firstName) : player.firstName != null)
            return false;
        if (country != null ? !country.equals(player.country) : player.country != null)
            return false;
        if (id != null ? !id.equals(player.id) : player.id != null) return false;
        // The holes lists must match element by element in order, via Hole.equals.
        if (holes != null ? !holes.equals(player.holes) : player.holes != null) return false;
        return total != null ? total.equals(player.total) : player.total == null;

    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order as result = 31 * result + hash, with null references
        // contributing 0.
        int result = lastName != null ? lastName.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + pgaPro;
        result = 31 * result + amatuer;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (holes != null ? holes.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        result = 31 * result + video;
        result = 31 * result + winner;
        result = 31 * result + feedSortOrder;
        return result;
    }
}
