/*
 * Describes a list of country codes and whether that list allows or denies those countries,
 * answered for one code at a time by isAllowed.
 */
package com.valdano.pga.rydercup.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Geoblock implements Serializable {

    @SerializedName("geo_country_codes")
    public List<String> countryCodes;
    @SerializedName("geo_type")
    public GeoblockFilter geoType;

    /**
     * Check if a particular country code is allowed by the geoblock
     */
    public boolean isAllowed(@NonNull String countryCode) {
        // A whitelist allows only listed codes and a blacklist allows only unlisted ones; with the
        // list [US] and code GB, a whitelist gives false and a blacklist gives true.
        return (geoType.equals(GeoblockFilter.WHITELIST) && countryCodes.contains(countryCode))
                || (geoType.equals(GeoblockFilter.BLACKLIST) && !countryCodes.contains(countryCode));
    }
}
