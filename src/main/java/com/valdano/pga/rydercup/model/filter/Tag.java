package com.valdano.pga.rydercup.model.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a filter group: its label and the tag sent to the media feed.
 */
public class Tag implements Serializable {

    @SerializedName("title") private String title;
    @SerializedName("tag") private String tag;
    @SerializedName("sort") private int sort;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getSort() {
        return sort;
    }
}
