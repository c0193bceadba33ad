/*
 * Maps ad type strings to constants and back; fromString does an exact, case-sensitive match over
 * a cached copy of values().
 */
package com.valdano.pga.rydercup.enums;

import java.util.Locale;

public enum AdType {
    BANNER("banner"),
    BLOCK("block"),
    MARKETING("marketing");

    private static final AdType[] TYPES = AdType.values();
    private String type;

    AdType(final String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Adds the Ad prefix, so this output is not accepted by fromString; use getType when
     * converting back.
     */
    @Override
    public String toString() {
        return "Ad " + type;
    }

    /**
     * Null or unmatched input throws IllegalArgumentException; for example "Banner" fails because
     * equals is case-sensitive.
     */
    public static AdType fromString(final String string) {
        for (final AdType type : TYPES) {
            if (type.type.equals(string)) {
                return type;
            }
        }
        throw new IllegalArgumentException(String.format(Locale.US, "Unknown ad type: %s", string));
    }
}
