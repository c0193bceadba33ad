/*
 * Holds the work units a listener wants loaded, keyed by endpoint, together with the futures
 * DataOrchestrator has scheduled for them, keyed by url, plus a cancelled flag. The getters hand
 * out the live maps, so the orchestrator adds and removes futures on them directly.
 */
package com.valdano.pga.rydercup.core.orchestrator;

import com.valdano.pga.rydercup.enums.EndpointName;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * A work container which can hold a bunch of work units (calls for feeds).  These feeds can be
 * signed up for polling, or executed directly.
 */
public class WorkContainer {
    /**
     * DataOrchestrator treats a url that has an entry here as already scheduled and does not
     * schedule it again.
     */
    private HashMap<String, ScheduledFuture> mSubscribedFutures;
    private HashMap<EndpointName, SingleWorkUnit> mWorkUnits;
    private boolean isCancelled = false;

    public WorkContainer() {
        mSubscribedFutures = new HashMap<>();
        mWorkUnits = new HashMap<>();
    }

    public HashMap<EndpointName, SingleWorkUnit> getWorkUnits() {
        return mWorkUnits;
    }

    public HashMap<String, ScheduledFuture> getSubscribedFutures() {
        return mSubscribedFutures;
    }

    /**
     * Replaces any unit already held for the key, the same as setWorkUnit.
     */
    public void addWorkUnit(EndpointName key, SingleWorkUnit workUnit) {
        mWorkUnits.put(key, workUnit);
    }

    public SingleWorkUnit getWorkUnit(EndpointName feedKey) {
        return mWorkUnits.get(feedKey);
    }

    public void setWorkUnit(EndpointName feedType, SingleWorkUnit workUnit) {
        mWorkUnits.put(feedType, workUnit);
    }

    public void addSubscribedFuture(String feedKey, ScheduledFuture scheduledFuture) {
        mSubscribedFutures.put(feedKey, scheduledFuture);
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setIsCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }
}
