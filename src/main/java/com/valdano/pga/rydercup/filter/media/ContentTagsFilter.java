/*
 * Filters content items by content tag. Tags are collected in a set through addFilter and
 * removeFilter. allowed lets an item through when the set is empty, when the item has no tags, or
 * when any of its tags is in the set. MediaFilterFactory creates this filter under the Content
 * Tags keyword, and clone gives a copy with its own set.
 */
package com.valdano.pga.rydercup.filter.media;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.content.ContentItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ContentTagsFilter implements MediaFilter, Cloneable {
    private final Set<String> contentTags;

    ContentTagsFilter() {
        contentTags = new HashSet<>();
    }

    @Override
    public void addFilter(@NonNull String filter) {
        contentTags.add(filter);
    }

    @Override
    public void removeFilter(@NonNull String filter) {
        contentTags.remove(filter);
    }

    @NonNull
    @Override
    public Set<String> getFilters() {
        // Returns the live set, so changes made through it alter this filter.
        return contentTags;
    }

    @Override
    public boolean hasFilters() {
        return !contentTags.isEmpty();
    }

    @Override
    public boolean allowed(@NonNull ContentItem item) {
        // With filters {ryder}, an item tagged [golf, ryder] passes and one tagged [golf] is
        // rejected; an item whose tags array is null always passes.
        return contentTags.isEmpty() || item.contentTags == null || !Collections.disjoint(contentTags, Arrays.asList(item.contentTags));
    }

    @Override
    public ContentTagsFilter clone() throws CloneNotSupportedException {
        // The base clone result is discarded, and the copy is built fresh so it does not share
        // this filter's set.
        super.clone();
        ContentTagsFilter filter = new ContentTagsFilter();
        filter.contentTags.addAll(this.contentTags);
        return filter;
    }

    @NonNull
    @Override
    public String keyword() {
        return MediaFilterFactory.KEYWORD_CONTENT_TAGS;
    }
}
