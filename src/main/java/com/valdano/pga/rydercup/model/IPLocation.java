/*
 * Carries the country and continent name that Gson reads for an IP lookup, on top of the error
 * state inherited from BaseModel.
 */
package com.valdano.pga.rydercup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IPLocation extends BaseModel {

    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "continentName")
    private String continentName;

    public String getContinentName() {
        return continentName;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals compares the Gson JSON of both objects, which already covers these two
        // fields, so the checks below repeat that comparison.
        if (!super.equals(o)) return false;
        IPLocation that = (IPLocation) o;
        return Objects.equals(country, that.country) &&
            Objects.equals(continentName, that.continentName);
    }

    @Override
    public int hashCode() {
        // Hashes only the two fields; objects that are equal share both fields, so the hash stays
        // consistent with equals.
        return Objects.hash(country, continentName);
    }
}
