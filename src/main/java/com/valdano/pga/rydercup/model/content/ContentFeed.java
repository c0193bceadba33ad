/*
 * Pairs a list of ContentItem objects with ContentSettings and works out the feed's ContentType.
 * It prefers the type the settings yield and falls back to the distinct item type strings.
 * Equality combines the settings, which compare by derived type, with an ordered item-by-item
 * comparison of the list.
 */
package com.valdano.pga.rydercup.model.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ContentFeed extends BaseModel {
    @SerializedName("content") private List<ContentItem>
            contentItems =
            new ArrayList<>();
    @SerializedName("settings") private ContentSettings settings = new ContentSettings();
    
    
    @NonNull
    public List<ContentItem> getContentItems() {
        return contentItems;
    }
    
    
    @Nullable
    public ContentType getContentType() {
        ContentType contentType = settings == null ? null : settings.getContentType();
        // Fallback path. An empty list leaves the set empty and the result null. Types
        // "video","video" collapse to one entry and go through fromString, while
        // "video","news_article" give all. A null type also counts as its own entry.
        if (contentType == null) {
            Set<String> types = new HashSet<>();
            for (ContentItem item : contentItems) {
                types.add(item.type);
            }
            
            if (types.size() > 1) {
                contentType = ContentType.all;
            } else if (types.size() == 1) {
                contentType = ContentType.fromString(types.iterator().next());
            }
        }
        
        return contentType;
    }
    
    
    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof ContentFeed && Objects.equals(settings, ((ContentFeed) o).settings) &&
                contentItems.size() == ((ContentFeed) o).getContentItems().size() &&
                contentItems.equals(((ContentFeed) o).getContentItems());
    }
    
    
    @Override
    public int hashCode() {
        // Seeds the hash with the settings hash, then folds in each item in list order with factor
        // 31, so reordering items changes the hash just as it changes equals.
        int result = settings != null ? settings.hashCode() : 0;
        Iterator<ContentItem> iterator = contentItems.iterator();
        while (iterator.hasNext()) {
            result = 31 * result + iterator.next().hashCode();
        }
        
        return result;
    }
}
