/*
 * Names stream kinds keyed by the string that toString returns; fromString matches keys ignoring
 * case and throws on null or unknown input.
 */
package com.valdano.pga.rydercup.enums;

public enum StreamType {
    VOD("VOD"),
    /**
     * Shares the VOD key, so fromString("vod") always returns VOD, which comes earlier in
     * values().
     */
    VOD_TABLET("VOD"),
    LIVE("LIVE"),
    SNAPPY("snappy"),
    RADIO("radio"),;

    private String type;

    StreamType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

    public static StreamType fromString(String str) {
        if(str != null) {
            StreamType[] types = values();
            for (StreamType type : types) {
                if (str.equalsIgnoreCase(type.toString())) {
                    return type;
                }
            }
        }

        throw new IllegalArgumentException();
    }
}
