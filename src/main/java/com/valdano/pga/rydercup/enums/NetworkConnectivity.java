/*
 * Names connection states, each paired with a fixed int code from getValue: 0 connected, 1 not
 * connected, 2 low.
 */
package com.valdano.pga.rydercup.enums;

public enum NetworkConnectivity {
    connected(0),
    not_connected(1),
    low_connectivity(2);

    private int type;

    NetworkConnectivity(final int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }
}
