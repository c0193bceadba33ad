/*
 * Gson target for the media filters feed, unwrapping items.content into a list of filter groups.
 * Either items or content is null when the JSON leaves that key out, so both levels need a null
 * check.
 */
package com.valdano.pga.rydercup.model.filter;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.List;

/**
 * The media filters feed: {"items": {"content": [...]}}.
 */
public class Filter extends BaseModel {

    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
        @SerializedName("content")
        private List<Content> content;

        public List<Content> getContent() {
            return content;
        }
    }
}
