/*
 * Maps endpoint names to their singleton loaders so callers can look up a loader by endpoint. The
 * private constructor fills the map once and calls each listed loader's getInstance, so every
 * mapped loader is created on the first factory access. Names without an entry give null from
 * getLoader and an error log.
 */
package com.valdano.pga.rydercup.loader;

import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;

import java.util.HashMap;

import timber.log.Timber;

/**
 * We need a mapper to get the associated loader for each endpoint.
 */
public class LoaderFactory {


    /**
     * Created on the first getInstance call; it is not volatile, unlike the loaders' instance
     * fields.
     */
    private static LoaderFactory instance;

    /**
     * Thirteen endpoints are put in the constructor; any other name has no loader.
     */
    private HashMap<EndpointName, BaseLoader> endpointsToLoaders;

    private LoaderFactory() {
        this.endpointsToLoaders = new HashMap<>();

        endpointsToLoaders.put(EndpointName.LIVE, LiveVideoLoader.getInstance());
        endpointsToLoaders.put(EndpointName.MEDIA, ContentFeedLoader.getInstance());
        endpointsToLoaders.put(EndpointName.CONFIG, ConfigLoader.getInstance());
        endpointsToLoaders.put(EndpointName.COURSE, CourseLoader.getInstance());
        endpointsToLoaders.put(EndpointName.BREAKING_NEWS, BreakingNewsLoader.getInstance());
        endpointsToLoaders.put(EndpointName.DFP_CONFIG, DFPConfigLoader.getInstance());
        endpointsToLoaders.put(EndpointName.HOLE_DATA, HoleDataLoader.getInstance());

        endpointsToLoaders.put(EndpointName.MATCHES, MatchesLoader.getInstance());
        endpointsToLoaders.put(EndpointName.TEAMS, TeamsDataLoader.getInstance());
        endpointsToLoaders.put(EndpointName.HOMESCREEN, HomeLoader.getInstance());
        endpointsToLoaders.put(EndpointName.SCORING, ScoringLoader.getInstance());
        endpointsToLoaders.put(EndpointName.GALLERIES, GalleryLoader.getInstance());
        endpointsToLoaders.put(EndpointName.INDIVIDUAL_POINTS, PointsLoader.getInstance());
    }

    /**
     * Double-checked locking so that concurrent first callers share a single map.
     */
    public static LoaderFactory getInstance() {
        if (instance == null) {
            synchronized (LoaderFactory.class) {
                if (instance == null) {
                    instance = new LoaderFactory();
                }
            }
        }
        return instance;
    }

    @Nullable
    public BaseLoader getLoader(EndpointName endpointName) {
        BaseLoader loader = null;
        // An unmapped name logs its config key and returns null, so callers must handle a null
        // loader.
        if (endpointsToLoaders.containsKey(endpointName)) {
            loader = endpointsToLoaders.get(endpointName);
        }
        else {
            Timber.e("Loader not specified for: " + endpointName.getConfigKey());
        }
        return loader;
    }
}
