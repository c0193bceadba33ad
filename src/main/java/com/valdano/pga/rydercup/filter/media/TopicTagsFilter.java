/*
 * Filters content items by a single topic tag. Tags gathered through addFilter and removeFilter
 * form a set, and allowed passes an item when the set is empty or contains the item's topic tag.
 * MediaFilterFactory builds it under the Topic Tags keyword.
 */
package com.valdano.pga.rydercup.filter.media;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.content.ContentItem;

import java.util.HashSet;
import java.util.Set;

public class TopicTagsFilter implements MediaFilter, Cloneable {
    private final Set<String> topicTags;

    TopicTagsFilter() {
        topicTags = new HashSet<>();
    }

    @Override
    public void addFilter(@NonNull String filter) {
        topicTags.add(filter);
    }

    @Override
    public void removeFilter(@NonNull String filter) {
        topicTags.remove(filter);
    }

    @NonNull
    @Override
    public Set<String> getFilters() {
        // Returns the live set, so changes made through it alter this filter.
        return topicTags;
    }

    @Override
    public boolean hasFilters() {
        return !topicTags.isEmpty();
    }

    @Override
    public boolean allowed(@NonNull ContentItem item) {
        // A null topic tag does not pass a non-empty set; with {Practice}, only items tagged
        // Practice pass.
        return topicTags.isEmpty() || topicTags.contains(item.topicTag);
    }

    @Override
    public TopicTagsFilter clone() throws CloneNotSupportedException {
        // The copy gets its own set, so editing it leaves this filter unchanged.
        super.clone();
        TopicTagsFilter filter = new TopicTagsFilter();
        filter.topicTags.addAll(this.topicTags);
        return filter;
    }

    @NonNull
    @Override
    public String keyword() {
        return MediaFilterFactory.KEYWORD_TOPIC_TAGS;
    }
}
