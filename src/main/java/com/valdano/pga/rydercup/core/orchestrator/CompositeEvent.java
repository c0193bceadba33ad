/*
 * Tracks which of a set of endpoint feeds have been loaded for one composite event. It keeps each
 * entry's model, source url and status in three parallel maps keyed by CompositeEventEntry.
 * Subclasses register entries first, through the list constructor, setCompositeEntries or
 * setFeedTypes. setLoadedItem then records results as feeds arrive, and getLoadedDataObject,
 * getLoadedUrl and isComplete read them back. Every lookup scans the keys and matches on endpoint
 * name, so entries are addressed by feed type rather than by key object.
 */
package com.valdano.pga.rydercup.core.orchestrator;

import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * The base composite event class.  All composite entries should inherit from this class and add any additionally needed methods.
 * Although this has a public constructor, to avoid enables result parsing it is expected for composite results to construct it.
 */

public abstract class CompositeEvent {

    protected CompositeEvent() {
        // protected no-args constructor to minimize the risk of someone contrsucting this without providing all our data descriptors
    }

    /**
     * CompositeEventEntry defines no equals or hashCode, so these keys compare by identity; that
     * is why the methods below scan for a matching endpoint name instead of calling get with a new
     * entry.
     */
    private HashMap<CompositeEventEntry, BaseModel> mLoadedDataObjects = new HashMap<>();
    private HashMap<CompositeEventEntry, String> mLoadedUrls = new HashMap<>();
    private HashMap<CompositeEventEntry, CompositeEntryStatus>mLoadedStatus = new HashMap<>();

    private enum CompositeEntryStatus {
        loaded,
        notLoaded
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CompositeEvent; an entry
     * counts as required unless it is created with isOptional true.
     */
    protected class CompositeEventEntry {
        private boolean mOptionalEntry;
        private EndpointName mEndpointName;

        public CompositeEventEntry(EndpointName endpointName, boolean isOptional) {
            mOptionalEntry = isOptional;
            mEndpointName = endpointName;
        }

        public CompositeEventEntry(EndpointName endpointName) {
            this(endpointName, false);
        }

        public boolean isOptionalEntry() {
            return mOptionalEntry;
        }

        public EndpointName getFeedType() {
            return mEndpointName;
        }
    }

    public CompositeEvent(List<CompositeEventEntry> compositeEntries) {
        this();
        setCompositeEntries(compositeEntries);
    }

    /**
     * Each entry becomes one shared key in all three maps, starting with a null model, a null url
     * and notLoaded status. A second entry for the same endpoint is kept as a separate key, and
     * lookups then stop at whichever one the map iterates first.
     */
    protected void setCompositeEntries(List<CompositeEventEntry> compositeEntries) {
        for (CompositeEventEntry compositeEntry : compositeEntries) {
            mLoadedDataObjects.put(compositeEntry, null);
            mLoadedUrls.put(compositeEntry, null);
            mLoadedStatus.put(compositeEntry, CompositeEntryStatus.notLoaded);
        }
    }

    /**
     * Each map receives a distinct entry object for the same endpoint; reads and writes still line
     * up because they match by endpoint name, not by key.
     */
    protected void setFeedTypes(List<EndpointName> endpointName) {
        for (EndpointName endpoint : endpointName) {
            // This will stick each of them in as required...if you need and optional version, you'll need to
            // create a CompositeEventEntry with the isOptional flag set, Ex: new CompositeEventEntry(feedType, true);
            mLoadedDataObjects.put(new CompositeEventEntry(endpoint), null);
            mLoadedUrls.put(new CompositeEventEntry(endpoint), null);
            mLoadedStatus.put(new CompositeEventEntry(endpoint), CompositeEntryStatus.notLoaded);
        }
    }

    /**
     * Built from the data-object map's keys, so the order follows HashMap iteration rather than
     * registration order.
     */
    public List<EndpointName> getFeedTypes() {
        List<EndpointName> feedtypes = new ArrayList<>();
        for (CompositeEventEntry entry : mLoadedDataObjects.keySet()) {
            feedtypes.add(entry.getFeedType());
        }

        return feedtypes;
    }

    /**
     * Returns null both for an endpoint that was never registered and for one that is registered
     * but not yet loaded.
     */
    @Nullable
    protected BaseModel getLoadedDataObject(EndpointName endpointName) {
        BaseModel model = null;
        for (CompositeEventEntry loadedModel : mLoadedDataObjects.keySet()) {
            if (loadedModel.getFeedType() == endpointName) {
                model = mLoadedDataObjects.get(loadedModel);
                break;
            }
        }
        return model;
    }

    /**
     * Updates model, url and status, in that order, for the first matching entry in each map. An
     * endpoint that was never registered is ignored, and a null model still marks the entry
     * loaded.
     */
    public void setLoadedItem(EndpointName endpointName, String url, BaseModel model) {
        for (CompositeEventEntry loadedModel : mLoadedDataObjects.keySet()) {
            if (loadedModel.getFeedType() == endpointName) {
                if (mLoadedDataObjects.get(loadedModel) != null) {
                    Timber.d("Over writing the existing data object for: " + endpointName);
                } else {
                    Timber.d("Setting data object for: " + endpointName);
                }
                mLoadedDataObjects.put(loadedModel, model);
                break;
            }
        }

        for (CompositeEventEntry loadedUrl : mLoadedUrls.keySet()) {
            if (loadedUrl.getFeedType() == endpointName) {
                if (mLoadedUrls.get(loadedUrl) != null) {
                    Timber.d("Over writing the existing data object for: " + endpointName);
                } else {
                    Timber.d("Setting loaded url for: " + endpointName);
                }
                mLoadedUrls.put(loadedUrl, url);
                break;
            }
        }

        for (CompositeEventEntry loadedStatus : mLoadedStatus.keySet()) {
            if (loadedStatus.getFeedType() == endpointName) {
                if (mLoadedStatus.get(loadedStatus) != null) {
                    Timber.d("Over writing the existing data object for: " + endpointName);
                } else {
                    Timber.d("Setting loaded status for: " + endpointName);
                }
                mLoadedStatus.put(loadedStatus, CompositeEntryStatus.loaded);
                break;
            }
        }
    }

    protected String getLoadedUrl(EndpointName endpointName) {
        String url = null;

        for (CompositeEventEntry loadedUrl : mLoadedUrls.keySet()) {
            if (loadedUrl.getFeedType() == endpointName) {
                url = mLoadedUrls.get(loadedUrl);
                break;
            }
        }
        return url;
    }

    /**
     * Starts false, so an event with no entries reports incomplete. Example: required A loaded
     * plus optional B notLoaded gives true; if required C is still notLoaded, the loop breaks with
     * false whatever order the keys come in.
     */
    public boolean isComplete() {
        boolean isComplete = false;
        for (CompositeEventEntry loadedStatusKey : mLoadedStatus.keySet()) {
            CompositeEntryStatus status = mLoadedStatus.get(loadedStatusKey);

            if (loadedStatusKey.isOptionalEntry() || status != CompositeEntryStatus.notLoaded) {
                isComplete = true;
            } else {
                isComplete = false;
                break;
            }
        }

        Timber.d("CompositeEvent: " + getClass().getSimpleName() + (isComplete ? " is " : " is not ") + "complete.");

        return isComplete;
    }
}
