/*
 * Holds three image-related strings read from the JSON keys headshots, flags and
 * gallery_thumbnail, which AppConfig exposes through getImageConfig. The getters return them
 * exactly as stored, without the substitution or localization that Endpoint.getUrl applies.
 */
package com.valdano.pga.rydercup.model.config;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class Images extends BaseModel {

    @SerializedName("headshots")
    private String mHeadshotUrl;

    @SerializedName("flags")
    private String mFlagUrl;

    @SerializedName("gallery_thumbnail")
    private String mGalleryThumbnailUrl;

    public String getHeadshotUrl() {
        return mHeadshotUrl;
    }

    public String getFlagUrl() {
        return mFlagUrl;
    }

    public String getGalleryThumbnailUrl() {
        return mGalleryThumbnailUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Images images = (Images) o;

        // Fields are compared in declaration order, with null equal only to null, matching the
        // fields hashed below.
        if (mHeadshotUrl != null ? !mHeadshotUrl.equals(images.mHeadshotUrl) : images.mHeadshotUrl != null)
            return false;
        if (mFlagUrl != null ? !mFlagUrl.equals(images.mFlagUrl) : images.mFlagUrl != null)
            return false;
        return mGalleryThumbnailUrl != null ? mGalleryThumbnailUrl.equals(images.mGalleryThumbnailUrl) : images.mGalleryThumbnailUrl == null;

    }

    @Override
    public int hashCode() {
        // With only a headshot value of "a" (hash 97) set, the result is 97*31*31 = 93217.
        int result = mHeadshotUrl != null ? mHeadshotUrl.hashCode() : 0;
        result = 31 * result + (mFlagUrl != null ? mFlagUrl.hashCode() : 0);
        result = 31 * result + (mGalleryThumbnailUrl != null ? mGalleryThumbnailUrl.hashCode() : 0);
        return result;
    }
}
