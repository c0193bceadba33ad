/*
 * One course zone as Gson reads it: the id and name of its hole, its own name, the number of
 * players in it, and a latitude and longitude location.
 */
package com.valdano.pga.rydercup.model.zonepicker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Zone {

    /**
     * Boxed, so a missing hole id stays null. noPlayers and the coordinates are primitives and
     * read 0 when missing.
     */
    @Expose @SerializedName("holeID") private Integer holeID;
    @Expose @SerializedName("holeName") private String holeName;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("noPlayers") private int noPlayers;
    @Expose @SerializedName("location") private Location location;

    public static class Location {
        @Expose @SerializedName("latitude") private double latitude;
        @Expose @SerializedName("longitude") private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public Integer getHoleID() {
        return holeID;
    }

    public String getHoleName() {
        return holeName;
    }

    public String getName() {
        return name;
    }

    public int getNoPlayers() {
        return noPlayers;
    }

    public Location getLocation() {
        return location;
    }
}
