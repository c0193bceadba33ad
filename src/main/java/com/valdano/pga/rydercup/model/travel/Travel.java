/*
 * Gson target for travel.json: a list of ways to reach the venue and a list of travel messages.
 * Each list starts empty, so a missing key gives an empty list and not null.
 */
package com.valdano.pga.rydercup.model.travel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * travel.json: the ways to the venue and the latest travel messages.
 */
public class Travel {

    @Expose @SerializedName("travel") private List<TravelItem> travel = new ArrayList<>();
    @Expose @SerializedName("travelMessages") private List<TravelMessage> travelMessages = new ArrayList<>();

    public List<TravelItem> getTravel() {
        return travel;
    }

    public List<TravelMessage> getTravelMessages() {
        return travelMessages;
    }
}
