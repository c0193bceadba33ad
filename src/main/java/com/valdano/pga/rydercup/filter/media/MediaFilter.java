/*
 * Defines a filter named by a keyword that holds a set of string values and decides whether a
 * content item passes; the implementations here make clone copy that set.
 */
package com.valdano.pga.rydercup.filter.media;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.content.ContentItem;

import java.util.Set;

public interface MediaFilter extends Cloneable {

    @NonNull
    String keyword();

    void addFilter(@NonNull String filter);

    void removeFilter(@NonNull String filter);

    @NonNull
    Set<String> getFilters();

    boolean hasFilters();

    boolean allowed(@NonNull ContentItem item);

    MediaFilter clone() throws CloneNotSupportedException;
}
