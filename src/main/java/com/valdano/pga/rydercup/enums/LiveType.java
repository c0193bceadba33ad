/*
 * Names the two kinds of live stream and converts them to and from their lowercase keys.
 */
package com.valdano.pga.rydercup.enums;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum LiveType {
    audio("audio"),
    video("video");

    private String key;

    LiveType(@NonNull String key) {
        this.key = key;
    }

    @NonNull
    @Override
    public String toString() {
        return key;
    }

    /**
     * Case-insensitive lookup; null or unmatched input returns null, so callers must check the
     * result.
     */
    @Nullable
    public static LiveType fromString(@Nullable String str) {
        if (str != null) {
            LiveType[] types = values();
            for (LiveType type : types) {
                if (str.equalsIgnoreCase(type.toString())) {
                    return type;
                }
            }
        }
        return null;
    }
}
