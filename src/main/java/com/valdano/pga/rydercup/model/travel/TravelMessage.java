/*
 * One travel message with the time it was last updated. The time is boxed, so it is null when the
 * feed gives none.
 */
package com.valdano.pga.rydercup.model.travel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelMessage {

    @Expose @SerializedName("message") private String message;
    /** Epoch milliseconds. */
    @Expose @SerializedName("timeUpdated") private Long timeUpdated;

    public String getMessage() {
        return message;
    }

    public Long getTimeUpdated() {
        return timeUpdated;
    }
}
