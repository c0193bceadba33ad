/*
 * Gson target for a photo gallery: the images array becomes a list of SinglePhoto. The list starts
 * empty, so a feed without images gives an empty list.
 */
package com.valdano.pga.rydercup.model.gallery;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo gallery: {"images": [...]}.
 */
public class GalleryWrapper extends BaseModel {

    @SerializedName("images")
    private List<SinglePhoto> galleryImages = new ArrayList<>();

    public List<SinglePhoto> getGalleryImages() {
        return galleryImages;
    }
}
