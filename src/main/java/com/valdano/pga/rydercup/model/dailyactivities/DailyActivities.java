/*
 * Gson target for the daily activities list. The field starts as an empty list, so a missing key
 * gives an empty list and not null.
 */
package com.valdano.pga.rydercup.model.dailyactivities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * dailyActivities.json.
 */
public class DailyActivities {

    @Expose @SerializedName("dailyActivities") private List<DailyActivity> dailyActivities = new ArrayList<>();

    public List<DailyActivity> getDailyActivities() {
        return dailyActivities;
    }
}
