/*
 * Unwraps the countrycodes key of a JSON response into one CountryCodes, so the response root
 * parses into this type and the inner object is read with getCountryCodes.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class CountryCodesWrapper extends BaseModel {
    @SerializedName("countrycodes")
    private CountryCodes mCountryCodes;

    public CountryCodes getCountryCodes() {
        return mCountryCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryCodesWrapper that = (CountryCodesWrapper) o;

        // Equality and hash delegate wholly to the inner object; two wrappers with no inner object
        // are equal and both hash to 0.
        return mCountryCodes != null ? mCountryCodes.equals(that.mCountryCodes) : that.mCountryCodes == null;

    }

    @Override
    public int hashCode() {
        return mCountryCodes != null ? mCountryCodes.hashCode() : 0;
    }
}
