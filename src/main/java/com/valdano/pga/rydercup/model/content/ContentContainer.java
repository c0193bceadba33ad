/*
 * Wraps the ContentFeed read from the "items" key and hands equality and hashing to that feed, so
 * two containers match when their feeds do.
 */
package com.valdano.pga.rydercup.model.content;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.model.BaseModel;

public class ContentContainer extends BaseModel {
    @SerializedName("items") @NonNull private ContentFeed contentItem = new ContentFeed();
    
    
    @NonNull
    public ContentFeed getContentItem() {
        return contentItem;
    }
    
    
    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so instances of ContentContainer subclasses can also compare equal.
        return o != null && o instanceof ContentContainer && contentItem
                .equals(((ContentContainer) o).getContentItem());
    }
    
    
    @Override
    public int hashCode() {
        return contentItem != null ? contentItem.hashCode() : 0;
    }
}
