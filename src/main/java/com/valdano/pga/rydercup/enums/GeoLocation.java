/*
 * Marks whether the user is on or off the course; each keeps a label that no method here returns.
 */
package com.valdano.pga.rydercup.enums;

public enum GeoLocation {

    OnCourse("on course"),
    OffCourse("off course");

    private String mLocation;

    GeoLocation(final String location) {
        mLocation = location;
    }
}
