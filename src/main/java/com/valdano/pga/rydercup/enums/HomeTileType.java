/*
 * Deprecated set of home tile kinds, each mapped to the string key that toString returns.
 */
package com.valdano.pga.rydercup.enums;

@Deprecated
public enum HomeTileType {
    ad("ad"),
    pre_event("pre_event"),
    live("live"),
    promo("promo"),
    content("content"),
    latest_video("latest_video"),
    latest_article("latest_article"),
    latest_gallery("latest_gallery"),
    static_image("static_image"),
    course("course");

    private String mType;

    HomeTileType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return mType;
    }

    /**
     * Matching ignores case, so "Latest_Video" gives latest_video; null or unmatched input throws
     * an IllegalArgumentException with no message instead of returning a default.
     */
    public static HomeTileType fromString(String str) {
        if(str != null) {
            HomeTileType[] types = values();
            for (HomeTileType type : types) {
                if (str.equalsIgnoreCase(type.toString())) {
                    return type;
                }
            }
        }

        throw new IllegalArgumentException();
    }
}
