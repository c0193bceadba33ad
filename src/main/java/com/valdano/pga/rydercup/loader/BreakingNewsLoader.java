/*
 * Serves the breaking-news and team-news feeds as Rx streams, both from the one configured
 * breaking-news endpoint and through the feed service shared by all loaders. Each getter resolves
 * the endpoint lazily through the base class. When the config lacks that entry, the getter returns
 * an error stream instead of a request. The event-bus load path does nothing here.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.breakingnews.TeamNews;

import io.reactivex.Observable;

public class BreakingNewsLoader extends BaseLoader {

    /**
     * volatile so that the double-checked getInstance below hands other threads a fully built
     * loader.
     */
    private volatile static BreakingNewsLoader instance;

    public static BreakingNewsLoader getInstance() {
        if (instance == null) {
            synchronized (BreakingNewsLoader.class) {
                if (instance == null) {
                    instance = new BreakingNewsLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void load(@Nullable String customUrl, @Nullable Bundle bundle) {
        // not used so far
    }

    /**
     * With no endpoint, the stream fails with an IllegalStateException naming BREAKING_NEWS.
     */
    public Observable<BreakingNews> getBreakingNews() {
        if (getEndpoint() != null) {
            return getFeedService().breakingNews(getEndpoint().getUrl());
        } else {
            return missingEndpoint();
        }
    }

    public Observable<TeamNews> getBreakingTeamNews() {
        if (getEndpoint() != null) {
            return getFeedService().teamNews(getEndpoint().getUrl());
        } else {
            return missingEndpoint();
        }
    }

    @Override
    @Nullable
    protected EndpointName getEndpointName() {
        return EndpointName.BREAKING_NEWS;
    }
}
