/*
 * Exposes the filter feed as an RxJava Observable, fetched from the URL configured under the
 * FILTERS endpoint. The generic load method does nothing, so callers use getFilter. When no
 * endpoint is configured, the base class's missingEndpoint result is returned and no request is
 * made.
 */
package com.valdano.pga.rydercup.loader;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.filter.Filter;

import io.reactivex.Observable;

public class FilterLoader extends BaseLoader {

    private static volatile FilterLoader instance;

    @NonNull
    public static FilterLoader getInstance() {
        if (instance == null) {
            synchronized (FilterLoader.class) {
                if (instance == null) {
                    instance = new FilterLoader();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    protected EndpointName getEndpointName() {
        // Names the config entry that getEndpoint resolves for this loader.
        return EndpointName.FILTERS;
    }

    @Override
    public void load(@Nullable String endpoint,
                     @Nullable Bundle params) {
        // Use #getFilter instead
    }

    public Observable<Filter> getFilter() {
        // The null check runs first so that a missing config entry gives missingEndpoint rather
        // than a null dereference.
        if (getEndpoint() != null) {
            return getFeedService().filter(getEndpoint().getUrl());
        }
        return missingEndpoint();
    }
}
