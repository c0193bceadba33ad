/*
 * Carries the data for one full-screen photo: image URL, caption, image id, gallery name, and a
 * round label and id. It is a Serializable holder with no logic, so it can be passed wherever
 * Serializable is accepted, and every field stays null until set.
 */
package com.valdano.pga.rydercup.viewmodels;

import java.io.Serializable;

public class FullScreenPhotoViewModel implements Serializable {

    private String mImageUrl;
    private String mCaption;
    private String mImageId;
    private String mGalleryName;
    /**
     * The round fields are set separately from the gallery fields, so either group may be null
     * while the other is filled.
     */
    private String mRoundLabel;
    private String mRoundId;

    public String getRoundLabel() {
        return mRoundLabel;
    }

    public void setRoundLabel(String roundLabel) {
        mRoundLabel = roundLabel;
    }

    public String getRoundId() {
        return mRoundId;
    }

    public void setRoundId(String roundId) {
        mRoundId = roundId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public String getImageId() {
        return mImageId;
    }

    public void setImageId(String imageId) {
        mImageId = imageId;
    }

    public String getGalleryName() {
        return mGalleryName;
    }

    public void setGalleryName(String galleryName) {
        mGalleryName = galleryName;
    }
}
