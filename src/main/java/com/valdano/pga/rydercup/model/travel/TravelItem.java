/*
 * One way to reach the venue as Gson reads it: a numeric travel method id, a name and a
 * description. The id is 0 when the JSON leaves it out.
 */
package com.valdano.pga.rydercup.model.travel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelItem {

    @Expose @SerializedName("travelMethodID") private int travelMethodID;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("description") private String description;

    public int getTravelMethodID() {
        return travelMethodID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
