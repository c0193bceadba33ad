/*
 * Names the kinds of content items, pairing each one's API string with the ad section it maps to,
 * or null when none applies. For the annotated constants, Gson reads and writes the same API
 * string. fromString turns API text back into a constant and falls back to unknown.
 */
package com.valdano.pga.rydercup.enums;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;

/**
 * Different ways to describe content items.
 */
public enum ContentType {
    /**
     * Stands for all three media kinds together; its string joins their API strings with OR.
     */
    @SerializedName("photo_galleryORnews_articleORvideo") all("photo_galleryORnews_articleORvideo", DFPAppSection.MEDIA),
    @SerializedName("news_article") article("news_article", DFPAppSection.NEWS),
    @SerializedName("photo_gallery") gallery("photo_gallery", DFPAppSection.PHOTOS),
    @SerializedName("video") video("video", DFPAppSection.VIDEO),
    unknown("unknown", null),
    @Deprecated promo("promo", null),
    @Deprecated live("live", null),
    @Deprecated hole("hole", null);


    @NonNull
    private String apiString;

    @Nullable
    private DFPAppSection dfpAppSection;

    ContentType(@NonNull String apiString, @Nullable DFPAppSection dfpAppSection) {
        this.apiString = apiString;
        this.dfpAppSection = dfpAppSection;
    }

    @NonNull
    public String getApiString() {
        return apiString;
    }

    @Nullable
    public DFPAppSection getDfpAppSection() {
        return dfpAppSection;
    }

    @NonNull
    @Override
    public String toString() {
        return apiString;
    }

    /**
     * Matching ignores case, so "VIDEO" yields video; null, empty or unmatched text yields unknown
     * instead of throwing.
     */
    @NonNull
    public static ContentType fromString(@Nullable String apiString) {
        if (!TextUtils.isEmpty(apiString)) {
            for (ContentType type : values()) {
                if (apiString.equalsIgnoreCase(type.getApiString())) {
                    return type;
                }
            }
        }
        return unknown;
    }
}
