/*
 * Declares the filter contract and the two value types it produces. A feed Content becomes a
 * MediaFilterGroup, and that content's Tags become its MediaFilter entries. Both types order
 * themselves by their feed sort number, so groups, and the filters inside each group, sort
 * ascending. Fields are package-private and exposed through getters only, so code outside this
 * package can read them but not change them.
 */
package com.valdano.pga.rydercup.viewmodels.filter;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.filter.Content;
import com.valdano.pga.rydercup.model.filter.Tag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Responsible for parsing filter api response and converting them to simple pojo's
 */
public interface FilterViewModel {

    /**
     * Returns the filter names and criteria
     * Emits each time filters have been retrieved.
     */
    Observable<List<MediaFilterGroup>> getMediaFilterObservable();

    /**
     * Retrieves the filters and emits them through {@link #getMediaFilterObservable()}.
     */
    void getMediaFilters();
    
    final class MediaFilterGroup implements Comparable<MediaFilterGroup> {
        String title;
        String keyword;
        boolean multiselection;
        int order;
        List<MediaFilter> filters;

        @NonNull
        static MediaFilterGroup fromContent(@NonNull Content content) {
            final MediaFilterGroup mediaFilter = new MediaFilterGroup();
            mediaFilter.title = content.getTitle();
            mediaFilter.keyword = content.getKeyword();
            mediaFilter.multiselection = content.isMultiSelection();
            mediaFilter.order = content.getSort();
            final List<Tag> tags = content.getTags();
            mediaFilter.filters = new ArrayList<>(tags.size());
            for (Tag tag : tags) {
                mediaFilter.filters.add(MediaFilter.fromTag(tag));
            }
            // Collections.sort is stable, so tags sharing a sort value keep their feed order; for
            // example sorts 3, 1, 3 come out as 1, 3, 3, with the two 3s still in their original
            // relative order.
            Collections.sort(mediaFilter.filters);
            return mediaFilter;
        }

        @Override
        public int compareTo(@NonNull MediaFilterGroup that) {
            // Sorts ascending by order: a group with order 2 compared against one with order 5
            // returns -3, so it comes first; equal orders return 0.
            return this.order - that.order;
        }

        public String getTitle() {
            return title;
        }

        public String getKeyword() {
            return keyword;
        }

        public boolean isMultiselection() {
            return multiselection;
        }

        public int getOrder() {
            return order;
        }

        public List<MediaFilter> getFilters() {
            return filters;
        }
    }

    final class MediaFilter implements Comparable<MediaFilter> {
        String title;
        String tag;
        int order;

        /**
         * Called once per tag by fromContent; the resulting filters stay unsorted until
         * fromContent sorts the whole list.
         */
        static MediaFilter fromTag(@NonNull Tag tag) {
            final MediaFilter mediaFilter = new MediaFilter();
            mediaFilter.title = tag.getTitle();
            mediaFilter.tag = tag.getTag();
            mediaFilter.order = tag.getSort();
            return mediaFilter;
        }

        @Override
        public int compareTo(@NonNull MediaFilter that) {
            return this.order - that.order;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public int getOrder() {
            return order;
        }
    }
}
