package com.valdano.pga.rydercup.core.orchestrator;

import android.content.Context;
import android.text.TextUtils;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.loader.BaseLoader;
import com.valdano.pga.rydercup.loader.LoaderFactory;
import com.valdano.pga.rydercup.model.config.Endpoint;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The data orchestrator is a threaded scheduler which ensures the
 * refresh loader is used when needed.
 */
public class DataOrchestrator {

    private static DataOrchestrator sDataOrchestratorInstance;
    private ScheduledExecutorService mScheduleExecutor;
    private ScheduledFuture mScheduleHandle = null;
    private int mTimeOutInSeconds = 3;
    private int mNumberOfThreads = 4;
    // We will use this Concurrent map to store listener keys with work containers.  That way they
    // can be updated dynamically.
    private ConcurrentHashMap<String, WorkContainer> mSubscribedWork;

    // This one schedules the single feed runnables
    private ScheduledExecutorService mSingleFeedScheduleExecutor;
    // this one runs work units immediately, without scheduling
    private ExecutorService mImmediateExecutor;

    protected DataOrchestrator() {
        // Four threads serve only the polling pass; feed loads run on the separate executors
        // below.
        mScheduleExecutor = Executors.newScheduledThreadPool(mNumberOfThreads);
        mSubscribedWork = new ConcurrentHashMap<>();
        // One thread, so scheduled feed loads run one at a time and a slow load delays the others.
        mSingleFeedScheduleExecutor = Executors.newScheduledThreadPool(1);
        // Immediate work runs one unit at a time in submission order.
        mImmediateExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * return a static instance of the data orchestrator
     *
     * @return
     */
    public static DataOrchestrator getInstance(Context context) {
        if (sDataOrchestratorInstance == null) {
            sDataOrchestratorInstance = new DataOrchestrator();
        }

        return sDataOrchestratorInstance;
    }

    /**
     * starts the scheduled non-blocking polling
     */
    public void startPolling() {
        // Starts a new poll only when none is running, so repeated calls do not stack polling
        // tasks.
        if (mScheduleHandle == null || mScheduleHandle.isCancelled() || mScheduleHandle.isDone()) {
            Timber.d("Creating new handle for polling");
            // The first pass runs at once, then every three seconds. A pass that threw would stop
            // all later passes, which is why PollingRunnable catches everything.
            mScheduleHandle = mScheduleExecutor.scheduleAtFixedRate(new PollingRunnable(), 0, mTimeOutInSeconds, TimeUnit.SECONDS);
        } else {
            Timber.d("Start Polling was requested, however the polling has already been started.");
        }
    }

    /**
     * stops the polling and cancels all current scheduled work
     */
    public void stopPolling() {
        // Containers are only flagged here. With the poll cancelled, nothing removes them from the
        // map, so a later subscribe with the same key reuses the stored container.
        if (mScheduleHandle != null) {
            mScheduleHandle.cancel(true);
            Timber.d("Cancelling the poll.");
        }

        if (!mSubscribedWork.isEmpty()) {
            for (Map.Entry<String, WorkContainer> listenerToCancel : mSubscribedWork.entrySet()) {
                cancelWorkContainer(listenerToCancel.getKey(), false);
            }
        }
    }

    /**
     * Throws for a key that never subscribed; callers check containsKey first.
     */
    private void cancelWorkContainer(String listenerName, boolean removeWorkContainer) {
        if (!mSubscribedWork.containsKey(listenerName)) {
            throw new IllegalArgumentException("The listener for key " + listenerName + " has not subscribed.");
        }

        Timber.d("Cancelling work container: " + listenerName);
        WorkContainer workContainer = mSubscribedWork.get(listenerName);

        Iterator<Map.Entry<String, ScheduledFuture>> iterator = workContainer.getSubscribedFutures().entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry<String, ScheduledFuture> futureToCancel = iterator.next();
            boolean wasCancelled = false;

            if (futureToCancel != null) {
                wasCancelled = futureToCancel.getValue().cancel(true);
                // A future that cannot be cancelled, such as a completed one-shot load, stays
                // under its url. The poller skips urls already present, so that feed is not
                // scheduled again.
                if (wasCancelled) {
                    iterator.remove();
                }
                Timber.d("Cancelling " + futureToCancel.getKey() + ".  This feed " + (wasCancelled ? "was " : "was not") + " cancelled.");
            } else {
                iterator.remove();
            }
        }
        // We'll flag the container as cancelled...that way it's subscibed items can be updated without trashing
        // working entries (if we were to remove those, we would not be able to add new entries)
        workContainer.setIsCancelled(true);

    }

    /**
     * Kick off any scheduled work units immediately
     * @param listenerKey
     */
    public void refreshImmediately(String listenerKey) {

        // Unknown keys are ignored.
        if (mSubscribedWork.containsKey(listenerKey)) {
            // Take the work container and cancel all the futures
            WorkContainer workContainer = mSubscribedWork.get(listenerKey);

            Iterator<Map.Entry<String, ScheduledFuture>> iterator = workContainer.getSubscribedFutures().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ScheduledFuture> futureToCancel = iterator.next();
                // cancel(true) interrupts a load in progress; FeedRunnable checks the interrupt
                // only before it starts.
                futureToCancel.getValue().cancel(true);
                // Clear out each cancelled future, this will ensure all the work units are executed immediately...
                // The next pass of the polling executor will re-add the schedule outs
                iterator.remove();
            }
        }
    }

    public void refreshAllImmediately() {
        for (Map.Entry<String, WorkContainer> listenerToRefresh : mSubscribedWork.entrySet()) {
            refreshImmediately(listenerToRefresh.getKey());
        }
    }

    /**
     * Execute a single work unit with no scheduling
     * @param workUnitToExecute
     */
    public void executeWorkUnitImmediately(SingleWorkUnit workUnitToExecute) {
        FeedRunnable feedRunnable = new FeedRunnable(workUnitToExecute);
        mImmediateExecutor.execute(feedRunnable);
    }

    /**
     * Executes each of the work units which were provided in a work container
     * @param workContainer
     */
    public void executeWorkContainerImmediately(WorkContainer workContainer) {
        for (SingleWorkUnit workUnit : workContainer.getWorkUnits().values()) {
            executeWorkUnitImmediately(workUnit);
        }
    }
    /**
     * Subscribe to the data feed for polling / refresh
     *
     * @param listenerKey
     * @param workContainer
     */
    public void subscribeForPolling(String listenerKey, WorkContainer workContainer) {
        // Ensure the workContainer has not already been added
        if (!mSubscribedWork.containsKey(listenerKey)) {
            // make sure the work container is ready for activation
            workContainer.setIsCancelled(false);
            // Nothing loads until the next poll pass picks this container up.
            mSubscribedWork.put(listenerKey, workContainer);
        } else {
            // Log a warning and ensure the container isn't flagged as cancelled.
            mSubscribedWork.get(listenerKey).setIsCancelled(false);
            Timber.d("Already contained: " + listenerKey + " ensuring the container isn't cancelled.");
            Timber.d("Executing container immediately.");
            // The container passed in runs once but is not stored. The container already held
            // under this key keeps being polled.
            executeWorkContainerImmediately(workContainer);
        }

    }

    /**
     * Unsubscribes a listener.  This does not remove data, it simply stops automated loading of new feed data.
     *
     * @param listenerKey
     */
    public void unSubscribeFromPolling(String listenerKey) {

        // The cancelled container stays in the map until the next poll pass removes it.
        if (mSubscribedWork.containsKey(listenerKey)) {
            Timber.d("Unsubscribing: " + listenerKey);
            // this will ensure all the currently subscribed polling actions are stopped.
            // The poller will purge anything that has been cancelled...so we can get rid of them automatically
            cancelWorkContainer(listenerKey, false);
        }
    }

    /**
     * Remove the work container and cancel anything currently subscribed.
     * @param listenerKey
     */
    public void removeWorkContainer(String listenerKey) {
        if (mSubscribedWork.containsKey(listenerKey)) {
            Timber.d("Removing existing work container with name : " + listenerKey);
            cancelWorkContainer(listenerKey, false);
            // Unlike unsubscribing, this drops the container at once instead of waiting for the
            // poller.
            mSubscribedWork.remove(listenerKey);
        }
    }

    class PollingRunnable implements Runnable {

        @Override
        public void run() {
            try {

                if (!Thread.currentThread().isInterrupted()) {

                    if (!mSubscribedWork.isEmpty()) {
                        // We'll iterate here, the reason for this is once we add the thread to the
                        // single executor we needed to keep around the key so we don't over subscribe to the same string
                        Iterator iterator = mSubscribedWork.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, WorkContainer> workContainerEntry = (Map.Entry) iterator.next();
                            // Cancelled containers are purged here, so a cancelled key can only be
                            // revived by subscribing before this pass runs.
                            if (workContainerEntry.getValue().isCancelled()) {
                                Timber.d("Removing :" + workContainerEntry.getKey() + " it is cancelled.");
                                for (ScheduledFuture leftoverFuture : workContainerEntry.getValue().getSubscribedFutures().values()) {
                                    leftoverFuture.cancel(true);
                                }
                                iterator.remove();
                            } else {
                                WorkContainer workContainer = workContainerEntry.getValue();
                                // for each of the work units, find the associated endpoint and schedule it for the next run.
                                for (EndpointName key : workContainer.getWorkUnits().keySet()) {
                                    // An empty url means neither an override nor a config entry
                                    // was found, and the unit is skipped below.
                                    String url = "";
                                    if (!TextUtils.isEmpty(workContainer.getWorkUnit(key).getOverrideUrl())) {
                                        // If they've passed in an explicit url, use that.
                                        url = workContainer.getWorkUnit(key).getOverrideUrl();
                                    } else if (ConfigManager.getConfigManager().getEndpointByName(key) != null) {
                                        // Else we'll use the config file
                                        url = ConfigManager.getConfigManager().getEndpointByName(key).getUrl();
                                    } else {
                                        // Could not determine the url, skip the feed.
                                        Timber.d("Feed config type: " + key.getConfigKey() + " does not exist in the feedConfigs.  Attempting to skip feed.");

                                    }

                                    // Futures are keyed by url, so a feed already scheduled is not
                                    // scheduled again on later passes. Two endpoints sharing one
                                    // url in a container get only one schedule.
                                    if (!url.isEmpty() && !workContainer.getSubscribedFutures().containsKey(url)) {
                                        SingleWorkUnit workUnit = workContainer.getWorkUnits().get(key);
                                        FeedRunnable feedRunnable = new FeedRunnable(workUnit);

                                        // The 30 second default applies only when the url came
                                        // from an override and config has no entry for this
                                        // endpoint.
                                        long refreshInterval = 30;
                                        if (ConfigManager.getConfigManager().getEndpointByName(key) != null) {
                                            refreshInterval = ConfigManager.getConfigManager().getEndpointByName(key).getAutoRefresh();
                                        }

                                        // If the refresh interval is 0 or less, we will "schedule" it once.
                                        Timber.v("Scheduling: " + key + " : " + url);
                                        // Example: an autoRefresh of 60 loads at 0, 60 and 120
                                        // seconds and so on. With 0 or less the feed loads once,
                                        // and its finished future keeps the url from being
                                        // rescheduled.
                                        ScheduledFuture scheduledFuture = refreshInterval > 0 ?
                                                mSingleFeedScheduleExecutor.scheduleAtFixedRate(feedRunnable, 0, refreshInterval, TimeUnit.SECONDS) :
                                                mSingleFeedScheduleExecutor.schedule(feedRunnable, 0, TimeUnit.SECONDS);

                                        // Add the currently added work unit for cancelling...
                                        workContainer.addSubscribedFuture(url, scheduledFuture);
                                    }
                                }
                            }
                        }
                    } else {
                        Timber.d("Nothing to do, going back to sleep...");
                    }


                } else {
                    Timber.d("Thread was interrupted...may need to perform cleanup.");
                }
            } catch (Exception e) {
                // Catching here keeps the fixed-rate poll alive after an error in one pass.
                Timber.e(e, "Something went wrong with the scheduler.  Swallowing the exception to allow the scheduler to continue to run.");
            }
        }
    }

    class FeedRunnable implements Runnable {

        private SingleWorkUnit mWorkUnit;

        public FeedRunnable(SingleWorkUnit workUnit) {
            mWorkUnit = workUnit;
        }

        @Override
        public void run() {
            if (!Thread.currentThread().isInterrupted()) {

                Endpoint endpoint = ConfigManager.getConfigManager().getEndpointByName(mWorkUnit.getEndpointName());
                Timber.v("Performing work on feed: " + mWorkUnit.getEndpointName().getConfigKey());

                // This will be the default for the url
                String url = mWorkUnit.getOverrideUrl();

                // An override url takes priority over the config url.
                if (TextUtils.isEmpty(url) && endpoint != null) {
                    // Go ahead and set the url from the config manager
                    url = endpoint.getUrl();
                }

                // If for some reason the URL is not set, don't attempt to pass in null.
                if (!TextUtils.isEmpty(url)) {
                    BaseLoader loader = LoaderFactory.getInstance().getLoader(mWorkUnit.getEndpointName());
                    // Guard against a missing loader for this endpoint
                    if (loader != null) {
                        // The bundle may be null when the work unit never had one set.
                        try {
                            loader.load(url, mWorkUnit.getBundle());
                        } catch (RuntimeException e) {
                            Timber.e(e, "Loading failed for: " + mWorkUnit.getEndpointName().getConfigKey());
                        }
                    } else {
                        Timber.e("Loader not specified for: " + mWorkUnit.getEndpointName().getConfigKey());
                    }
                }


            }
        }
    }

}
