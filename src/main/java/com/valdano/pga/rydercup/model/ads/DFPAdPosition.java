/*
 * Holds where ads are placed in a list, as a start index and a repeat interval read from JSON,
 * compared by both ints.
 */
package com.valdano.pga.rydercup.model.ads;

import com.google.gson.annotations.SerializedName;

public class DFPAdPosition {

    @SerializedName("startIndex")
    public int startIndex;
    @SerializedName("repeatInterval")
    public int repeatInterval;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DFPAdPosition that = (DFPAdPosition) o;

        if (startIndex != that.startIndex) return false;
        return repeatInterval == that.repeatInterval;

    }

    @Override
    public int hashCode() {
        // Combines the two ints as 31*startIndex+repeatInterval; for example, 2 and 5 give 67.
        int result = startIndex;
        result = 31 * result + repeatInterval;
        return result;
    }
}
