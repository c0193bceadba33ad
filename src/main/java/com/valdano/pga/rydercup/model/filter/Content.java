/*
 * One filter group as Gson reads it: title, keyword, whether several tags may be picked at once, a
 * sort value, an enabled flag and its tags. The group and its Tags both implement Serializable, so
 * a group can be written with Java serialization.
 */
package com.valdano.pga.rydercup.model.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group ("Teams", "Topic Tags", "Content Tags") with its tags.
 */
public class Content implements Serializable {

    @SerializedName("title") private String title;
    @SerializedName("keyword") private String keyword;
    @SerializedName("multiselection") private boolean multiSelection;
    @SerializedName("sort") private int sort;
    @SerializedName("enabled") private boolean enabled;
    /**
     * Null when the JSON has no tags key, because the field has no empty default.
     */
    @SerializedName("tags") private List<Tag> tags;

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isMultiSelection() {
        return multiSelection;
    }

    public int getSort() {
        return sort;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
