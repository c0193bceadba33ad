/*
 * Describes one geographic fence read from JSON as a type, a latitude, a longitude and an integer
 * radius; it is Serializable and, having no equals override, compares by identity.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoFence implements Serializable {
    @SerializedName("type")
    private String mType;

    @SerializedName("lat")
    private float mLatitude;

    @SerializedName("lon")
    private float mLongitude;

    @SerializedName("radius")
    private int mRadius;

    public String getType() {
        return mType;
    }

    public float getLatitude() {
        return mLatitude;
    }

    public float getLongitude() {
        return mLongitude;
    }

    public int getRadius() {
        return mRadius;
    }
}
