/*
 * Names GPS permission states; each keeps a label that no method here returns.
 */
package com.valdano.pga.rydercup.enums;

public enum GPSStatus {

    Disabled("disabled"),
    NotAllowed("not allowed"),
    Allowed("allowed");

    private String mStatus;

    GPSStatus(final String status) {
        mStatus = status;
    }
}
