/*
 * Names the app sections an ad rule can target, each mapped to its JSON string, and converts a
 * content type into the section whose ads fit it.
 */
package com.valdano.pga.rydercup.model.ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.enums.ContentType;

public enum  DFPAppSection {
    @SerializedName("home")
    HOME,
    @SerializedName("marketing")
    MARKETING,
    @SerializedName("live")
    LIVE,
    @SerializedName("media")
    MEDIA,
    @SerializedName("news")
    NEWS,
    @SerializedName("video")
    VIDEO,
    @SerializedName("photos")
    PHOTOS,
    @SerializedName("course")
    COURSE,
    @SerializedName("scoring")
    SCORING,
    @SerializedName("photoGallery")
    PHOTO_GALLERY;

    @Nullable
    public static DFPAppSection fromContentType(@NonNull ContentType contentType){
        switch (contentType){
            case article:
                return NEWS;
            case gallery:
                return PHOTOS;
            case video:
                return VIDEO;
            case all:
                return MEDIA;
        }
        // Content types other than article, gallery, video and all fall through to null, so
        // callers must handle a missing section.
        return null;
    }
}
