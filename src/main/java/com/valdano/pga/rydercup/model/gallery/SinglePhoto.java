/*
 * One gallery photo as Gson reads it: title, image URL and caption, each null when absent. It
 * implements Serializable, so a list of photos can be written with Java serialization.
 */
package com.valdano.pga.rydercup.model.gallery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SinglePhoto implements Serializable {

    @SerializedName("title") private String title;
    @SerializedName("url") private String url;
    @SerializedName("caption") private String caption;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCaption() {
        return caption;
    }
}
