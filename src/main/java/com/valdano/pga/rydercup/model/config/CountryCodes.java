/*
 * Holds two lists of country codes read from the JSON keys EU and US. The getters return the
 * parsed ArrayList instances themselves, so changes a caller makes to a list also change this
 * object.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;

public class CountryCodes extends BaseModel {
    @SerializedName("EU")
    private ArrayList<String> mEuropeCodes;

    @SerializedName("US")
    private ArrayList<String> mUsCodes;

    public ArrayList<String> getEuropeCodes() {
        return mEuropeCodes;
    }

    public ArrayList<String> getUsCodes() {
        return mUsCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryCodes that = (CountryCodes) o;

        // List equality is order-sensitive and counts duplicates, so the same codes in a different
        // order make two instances unequal.
        if (mEuropeCodes != null ? !mEuropeCodes.equals(that.mEuropeCodes) : that.mEuropeCodes != null)
            return false;
        return mUsCodes != null ? mUsCodes.equals(that.mUsCodes) : that.mUsCodes == null;

    }

    @Override
    public int hashCode() {
        // With no EU list and an empty US list the result is 31*0 + 1 = 1, since an empty list
        // hashes to 1.
        int result = mEuropeCodes != null ? mEuropeCodes.hashCode() : 0;
        result = 31 * result + (mUsCodes != null ? mUsCodes.hashCode() : 0);
        return result;
    }
}
