/*
 * Filters content items by team. Team names gathered through addFilter and removeFilter form a
 * set, and allowed passes an item when the set is empty or holds the item's team.
 * MediaFilterFactory builds it under the Teams keyword.
 */
package com.valdano.pga.rydercup.filter.media;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.content.ContentItem;

import java.util.HashSet;
import java.util.Set;

public class TeamFilter implements MediaFilter, Cloneable {
    private final Set<String> teams;

    TeamFilter() {
        teams = new HashSet<>();
    }

    @Override
    public void addFilter(@NonNull String filter) {
        teams.add(filter);
    }

    @Override
    public void removeFilter(@NonNull String filter) {
        teams.remove(filter);
    }

    @NonNull
    @Override
    public Set<String> getFilters() {
        return teams;
    }

    @Override
    public boolean hasFilters() {
        return !teams.isEmpty();
    }

    @Override
    public boolean allowed(@NonNull ContentItem item) {
        // An empty set allows everything; with {USA}, an item whose team is Europe is rejected,
        // and a null team is rejected unless the set holds null.
        return teams.isEmpty() || teams.contains(item.team);
    }

    @Override
    public TeamFilter clone() throws CloneNotSupportedException {
        // The base clone result is dropped; a fresh filter receives a copy of the set, so the two
        // can change independently.
        super.clone();
        TeamFilter filter = new TeamFilter();
        filter.teams.addAll(this.teams);
        return filter;
    }

    @NonNull
    @Override
    public String keyword() {
        return MediaFilterFactory.KEYWORD_TEAMS;
    }
}
