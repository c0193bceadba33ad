/*
 * Carries one ad slot parameter, the "pos" value from JSON, and is serializable; equality and the
 * hash depend on that string alone, with null treated as a value.
 */
package com.valdano.pga.rydercup.model.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DFPAdSlotParameters implements Serializable {


    @SerializedName("pos") private String mPos;

    public String getPos() {
        return mPos;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DFPAdSlotParameters that = (DFPAdSlotParameters) o;

        return mPos != null ? mPos.equals(that.mPos) : that.mPos == null;

    }

    @Override public int hashCode() {
        return mPos != null ? mPos.hashCode() : 0;
    }
}
