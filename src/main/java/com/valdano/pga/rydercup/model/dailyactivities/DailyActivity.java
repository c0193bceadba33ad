/*
 * Holds one scheduled activity as Gson reads it: name, short and long descriptions, an image URL,
 * start and end times, and an optional location that carries a wayfinder id. Getters return the
 * values exactly as read, with no conversion.
 */
package com.valdano.pga.rydercup.model.dailyactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity; startsAt and endsAt are epoch seconds.
 */
public class DailyActivity {

    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("shortDescription") private String shortDescription;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("imageUrl") private String imageUrl;
    /**
     * Stored as epoch seconds, so a value must be multiplied by 1000 for APIs that take
     * milliseconds; 1500 seconds becomes 1500000 ms.
     */
    @Expose @SerializedName("startsAt") private long startsAt;
    @Expose @SerializedName("endsAt") private long endsAt;
    /**
     * Null when the JSON has no location object, and getLocation returns that null to the caller.
     */
    @Expose @SerializedName("location") private Location location;

    public static class Location {
        @Expose @SerializedName("wayfinderID") private String wayfinderID;

        public String getWayfinderID() {
            return wayfinderID;
        }
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public Location getLocation() {
        return location;
    }
}
