/*
 * One player as Gson reads it: id, first and last name, team, image URL and an optional location.
 * The location holds a wayfinder id and boxed latitude and longitude, so each coordinate is null
 * rather than zero when the feed omits it. The location itself is null when absent.
 */
package com.valdano.pga.rydercup.model.players;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @Expose @SerializedName("playerID") private String id;
    @Expose @SerializedName("firstName") private String firstName;
    @Expose @SerializedName("lastName") private String lastName;
    @Expose @SerializedName("team") private String team;
    @Expose @SerializedName("imageUrl") private String imageUrl;
    @Expose @SerializedName("location") private Location location;

    public static class Location {
        @Expose @SerializedName("wayfinderID") private String wayfinderID;
        /**
         * Using Double instead of double keeps a missing coordinate apart from 0.0, which is a
         * valid position.
         */
        @Expose @SerializedName("latitude") private Double latitude;
        @Expose @SerializedName("longitude") private Double longitude;

        public String getWayfinderID() {
            return wayfinderID;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTeam() {
        return team;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Location getLocation() {
        return location;
    }
}
