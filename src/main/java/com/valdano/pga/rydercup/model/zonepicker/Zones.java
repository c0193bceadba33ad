package com.valdano.pga.rydercup.model.zonepicker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * zones.json: the course zones with the number of players in each.
 */
public class Zones {

    @Expose @SerializedName("zones") private ArrayList<Zone> zones = new ArrayList<>();

    public ArrayList<Zone> getZones() {
        return zones;
    }
}
