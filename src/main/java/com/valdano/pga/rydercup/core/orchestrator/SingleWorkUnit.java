package com.valdano.pga.rydercup.core.orchestrator;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;

/**
 * A single work unit: the endpoint to load, with an optional override url and bundle. This hangs off the data
 * orchestrator to allow a single load to take place.  The only needed param is the endpoint name.
 */

public class SingleWorkUnit {

    /**
     * Only the endpoint name is required; the url and bundle may stay null.
     */
    private EndpointName endpointName;
    @Nullable
    private String overrideUrl;
    private Bundle bundle;

    public SingleWorkUnit(@NonNull EndpointName endpointName) {
        this(endpointName, null);
    }

    public SingleWorkUnit(@NonNull EndpointName endpointName, @Nullable String url) {
        this.endpointName = endpointName;
        // A null or empty override makes the orchestrator fall back to the configured endpoint
        // url.
        overrideUrl = url;
    }

    public EndpointName getEndpointName() {
        return endpointName;
    }

    @Nullable
    public String getOverrideUrl() {
        return overrideUrl;
    }

    /**
     * Null until setBundle is called.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
