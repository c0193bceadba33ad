/*
 * Builds and submits an ad request through the FreeWheel SDK for one content asset, then turns the
 * SDK's slot and impression events into AdPlaybackListener callbacks, sent both to the listener
 * passed to requestAd and to the bound preroll or midroll manager whose break is active. Callers
 * must set the activity and video display base before requestAd, which creates a fresh IAdContext;
 * when the request succeeds, the slots are handed to the bound managers, which start them through
 * playSlot. The event listeners set fwCurrentSlot, fwAdInstance, isPlaying and adInfo, and
 * onAdsComplete clears them and ends the break. stop disposes the context, and the lifecycle
 * methods forward activity and video state to it while one exists.
 */
package com.valdano.android.videoplayer.ads.freewheel;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.valdano.android.ads.AdInfo;
import com.valdano.android.ads.AdManager;
import com.valdano.android.util.Logger;
import com.valdano.android.videoplayer.PlayerError;
import com.valdano.android.videoplayer.playable.AdMetadata;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.CapabilityConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;
import tv.freewheel.ad.request.config.NonTemporalSlotConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;

public class FreewheelAdDelegate {
    private static final String TAG = FreewheelAdDelegate.class.getName();
    /**
     * Asset duration sent when requestAd gets 0 ms; a zero duration also switches the request to
     * live mode.
     */
    private static final double DEFAULT_DURATION_SECONDS = 100.0;
    /**
     * Custom id of the non-temporal companion slot; listeners compare event ids against it to
     * ignore companion events, and showCompanionAd and removeCompanionAd look the slot up by it.
     */
    private static final String CUSTOM_ID_COMPANION = "companion-slot0";
    
    /**
     * Stored as the application context, so the Context passed in (possibly an Activity) is not
     * held by the delegate or by the SDK AdManager created in initialize.
     */
    private final Context appContext;
    private final String fwServer;
    private final int fwNetwork;
    private final String fwProfile;
    private final String fwSiteSectionId;

    /**
     * Weak, so the delegate does not keep an activity alive; requestAd ends the break at once if
     * the activity has already been collected.
     */
    private WeakReference<Activity> activityRef;
    private FrameLayout videoParent;
    private String companionAdUnitId;
    private String advertiserId;
    private int companionWidth;
    private int companionHeight;
    /**
     * Percent, divided by 100 in setVolume; it is kept so it can be reapplied to each new context
     * and again on resume.
     */
    private int volume = 100;

    private IAdManager adManager;
    /**
     * Created anew by each requestAd and set back to null by stop; most methods do nothing while
     * it is null.
     */
    private IAdContext fwContext;
    /**
     * Taken from the context in requestAd and not cleared by stop, so the lifecycle methods and
     * isCompanionEvent can still read it.
     */
    private IConstants fwConstants;
    /**
     * Set on each non-companion impression and cleared by onAdsComplete; while it is non-null,
     * later impressions count as ads in the same break.
     */
    private IAdInstance fwAdInstance;
    /**
     * Set when a non-companion slot starts and cleared by onAdsComplete.
     */
    private ISlot fwCurrentSlot;
    private boolean isPlaying;
    /**
     * Set when pause arrives during a break before any ad info exists; the impression listener
     * applies it once the ad starts.
     */
    private boolean isPauseRequested;
    /**
     * Built on the first impression of a break, or by onAdManagerRequestError, then refreshed in
     * place by getAdInfo and getAdBreakInfo, and nulled at the end of onAdsComplete.
     */
    private AdInfo adInfo;
    private AdMetadata adMetadata;

    /**
     * From the latest requestAd; it gets every callback in addition to the listener of the
     * matching preroll or midroll manager.
     */
    private AdManager.AdPlaybackListener requestListener;
    private FreewheelPrerollAdManager prerollAdManager;
    private FreewheelMidrollAdManager midrollAdManager;

    public FreewheelAdDelegate(Context context, String fwServer, int fwNetwork, String fwProfile, String fwSiteSectionId) {
        this.appContext = context.getApplicationContext();
        this.fwServer = fwServer;
        this.fwNetwork = fwNetwork;
        this.fwProfile = fwProfile;
        this.fwSiteSectionId = fwSiteSectionId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    AdMetadata getAdMetadata() {
        return adMetadata;
    }

    void setActivity(Activity activity) {
        // Replaces the reference only when the activity differs, and pushes it to a live context;
        // otherwise requestAd applies it when it creates the context.
        if (this.activityRef == null || this.activityRef.get() != activity) {
            this.activityRef = new WeakReference<>(activity);
            if (this.fwContext != null) {
                this.fwContext.setActivity(activity);
            }
        }
    }

    void setVideoDisplayBase(FrameLayout videoParent) {
        // Same pattern as setActivity: a live context is updated at once, and a later context gets
        // the base in requestAd.
        if (this.videoParent != videoParent) {
            this.videoParent = videoParent;
            if (this.fwContext != null) {
                this.fwContext.registerVideoDisplayBase(videoParent);
            }
        }
    }

    public void setCompanionDimensions(int companionWidth, int companionHeight) {
        this.companionWidth = companionWidth;
        this.companionHeight = companionHeight;
    }

    public String getCompanionAdUnitId() {
        return companionAdUnitId;
    }

    public void setCompanionAdUnitId(String companionAdUnitId) {
        this.companionAdUnitId = companionAdUnitId;
    }

    boolean isCompanionRequested() {
        // All three values are needed; for example 300x250 with no ad unit id returns false, and
        // no companion slot is added to the request.
        return companionWidth > 0 && companionHeight > 0 && companionAdUnitId != null;
    }

    private boolean isCompanionEvent(IEvent event) {
        // Before any request fwConstants is null, so every event is then treated as a
        // non-companion event.
        return fwConstants != null && event.getData().get(fwConstants.INFO_KEY_CUSTOM_ID()).equals(CUSTOM_ID_COMPANION);
    }

    // region Package Methods

    void bindPrerollAdManager(FreewheelPrerollAdManager prerollAdManager) {
        this.prerollAdManager = prerollAdManager;
    }

    void bindMidrollAdManager(FreewheelMidrollAdManager midrollAdManager) {
        this.midrollAdManager = midrollAdManager;
    }

    void playSlot(ISlot slot, boolean autoClick) {
        // Click detection is passed as the string "true" or "false" before play; this reads
        // fwConstants, so it needs a prior requestAd.
        slot.setParameter(this.fwConstants.PARAMETER_CLICK_DETECTION(), Boolean.toString(autoClick));
        slot.play();
    }

    /**
     * Refreshes the shared adInfo in place from the current slot (seconds values from the SDK) and
     * the active ad instance, then returns that same object, which is null outside a break.
     */
    AdInfo getAdInfo() {
        if (this.adInfo != null) {
            if (this.fwCurrentSlot != null) {
                this.adInfo.setPositionSeconds(this.fwCurrentSlot.getPlayheadTime());
                this.adInfo.setDurationSeconds(this.fwCurrentSlot.getTotalDuration());
                this.adInfo.setWidth(this.fwCurrentSlot.getWidth());
                this.adInfo.setHeight(this.fwCurrentSlot.getHeight());
                this.adInfo.setAdId(this.fwCurrentSlot.getCustomId());

                if (fwAdInstance != null) {
                    this.adInfo.setCreativeApi(fwAdInstance.getActiveCreativeRendition().getCreativeAPI());

                    // Only the first click callback URL is kept as the click-through.
                    ArrayList<String> clickUrls = fwAdInstance.getEventCallbackURLs(fwConstants.EVENT_AD_CLICK(), fwConstants.EVENT_TYPE_CLICK());
                    if (clickUrls.size() > 0) {
                        this.adInfo.setClickThroughUrl(clickUrls.get(0));
                    }
                } else {
                    // clear api and clickthrough as fwAdInstance has ended
                    this.adInfo.setCreativeApi(null);
                    this.adInfo.setClickThroughUrl(null);
                }
            } else {
                // clear position and duration as fwCurrentslot has ended
                this.adInfo.setPositionMillis(0);
                this.adInfo.setDurationMillis(0);
            }
        }

        return this.adInfo;
    }

    IAdInstance getAdInstance() {
        return this.fwAdInstance;
    }

    IAdContext getAdContext() {
        return this.fwContext;
    }

    /**
     * Resets the per-ad fields of the shared adInfo and sets the duration to the whole break
     * length from the manager matching the ad type; a later getAdInfo call refills the per-ad
     * fields from the slot.
     */
    AdInfo getAdBreakInfo() {
        if (adInfo != null) {
            adInfo.setPositionMillis(0);
            adInfo.setWidth(0);
            adInfo.setHeight(0);
            adInfo.setAdId(null);
            adInfo.setCreativeApi(null);
            adInfo.setClickThroughUrl(null);
            
            // If the manager for the ad type is not bound, the duration is left as it was.
            if (adInfo.getAdType() == AdInfo.AdType.preroll && prerollAdManager != null) {
                adInfo.setDurationMillis(prerollAdManager.getBreakDurationMillis());

            } else if (adInfo.getAdType() == AdInfo.AdType.midroll && midrollAdManager != null) {
                adInfo.setDurationMillis(midrollAdManager.getBreakDurationMillis());
            }
        }
         return adInfo;
    }

    void pause() {
        // Pauses the slot directly when one is playing.
        if (this.fwCurrentSlot != null && this.isPlaying) {
            this.fwCurrentSlot.pause();
            this.isPlaying = false;
        } else if ((prerollAdManager != null && prerollAdManager.isInAdBreak() && prerollAdManager.getAdInfo() == null)
                || (midrollAdManager != null && midrollAdManager.isInAdBreak() && midrollAdManager.getAdInfo() == null)) {
            isPauseRequested = true;
        }
    }

    void resume() {
        // Reapplies the stored volume before resuming, then reports onAdBreakStart with break info
        // again, to the request listener only and not to the manager listener.
        if (this.fwCurrentSlot != null && !isPlaying) {
            setVolume(volume);
            this.fwCurrentSlot.resume();
            this.isPlaying = true;

            if (this.requestListener != null) {
                this.requestListener.onAdBreakStart(getAdBreakInfo());
            }
        }
    }

    void stop() {
        // Runs first because removeCompanionAd needs fwContext; when there is no context, stop has
        // no effect at all.
        removeCompanionAd();

        if (this.fwContext != null) {
            this.fwContext.dispose();
            this.fwContext = null;
            // Disposing and then calling onAdsComplete reports a break end to the listeners even
            // when no ad was playing.
            onAdsComplete();
            this.isPlaying = false;
            this.isPauseRequested = false;
        }
    }

    boolean isPlaying() {
        return this.fwCurrentSlot != null && this.isPlaying;
    }

    void notifyAdClicked() {
        if (fwAdInstance != null) {
            // Passes the click to the renderer of the active ad; it has no effect between ads.
            fwAdInstance.getRendererController().processEvent(fwConstants.EVENT_AD_CLICK());
        }
    }

    void requestAd(@NonNull AdMetadata adMetadata, long durationMillis, AdManager.AdPlaybackListener requestListener) {
        // Throws IllegalStateException unless both setActivity and setVideoDisplayBase have been
        // called.
        if (this.activityRef == null || this.videoParent == null) {
            throw new IllegalStateException("setActivity() and setVideoDisplayBase() not set!");
        }

        this.adMetadata = adMetadata;
        // For example, 125000 ms becomes 125.0 s; 0 ms selects the default duration and live mode
        // below.
        double durationSeconds = durationMillis / 1000d;
        this.requestListener = requestListener;

        initialize();

        if (this.activityRef.get() == null) {
            // The activity was collected, so onAdsComplete reports a break end and no request is
            // made.
            onAdsComplete();
            return;
        }

        // Each call builds a new context and overwrites the field.
        fwContext = this.adManager.newContext();
        // The stored volume is applied to the new context before the request is built.
        setVolume(volume);
        fwConstants = fwContext.getConstants();

        // Loads an SDK extension by class name before the request is submitted.
        this.fwContext.loadExtension("com.moat.analytics.mobile.trn.FWTrackerManager");

        AdRequestConfiguration fwAdRequestConfig = new AdRequestConfiguration(fwServer, fwProfile);

        // The advertising id key-value is added only when an id has been set and is not empty.
        if (!TextUtils.isEmpty(advertiserId)) {
            fwAdRequestConfig.addKeyValueConfiguration(new KeyValueConfiguration(fwConstants.PARAMETER_GOOGLE_ADVERTISING_ID(), advertiserId));
        }

        SiteSectionConfiguration sectionConfig = new SiteSectionConfiguration(fwSiteSectionId, fwConstants.ID_TYPE_CUSTOM());
        sectionConfig.setPageViewRandom(random());
        fwAdRequestConfig.setSiteSectionConfiguration(sectionConfig);

        // The companion slot is added to the request only when isCompanionRequested holds.
        if (this.isCompanionRequested()) {
            NonTemporalSlotConfiguration companionSlotConfig = new NonTemporalSlotConfiguration(CUSTOM_ID_COMPANION, this.companionAdUnitId, this.companionWidth, this.companionHeight);
            fwAdRequestConfig.addSlotConfiguration(companionSlotConfig);
        }

        VideoAssetConfiguration videoAssetConfig = new VideoAssetConfiguration(adMetadata.getAssetId(), fwConstants.ID_TYPE_CUSTOM(),
                durationSeconds == 0 ? DEFAULT_DURATION_SECONDS : durationSeconds, fwConstants.VIDEO_ASSET_DURATION_TYPE_EXACT(), fwConstants.VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED());
        // Draws the random value from random(), as the site section does.
        videoAssetConfig.setVideoPlayRandom(random());
        fwAdRequestConfig.setVideoAssetConfiguration(videoAssetConfig);

        if (durationSeconds == 0) {
            // Zero duration means the stream length is unknown, so the request is sent in live
            // mode along with the default duration.
            fwAdRequestConfig.setRequestMode(fwConstants.REQUEST_MODE_LIVE());
        }

        fwAdRequestConfig.addCapabilityConfiguration(new CapabilityConfiguration(fwConstants.CAPABILITY_CHECK_COMPANION(), fwConstants.CAPABILITY_STATUS_OFF()));
        fwAdRequestConfig.addCapabilityConfiguration(new CapabilityConfiguration(fwConstants.CAPABILITY_CHECK_TARGETING(), fwConstants.CAPABILITY_STATUS_OFF()));

        if (prerollAdManager != null) {
            // A preroll slot at time 0 is requested only when a preroll manager is bound.
            TemporalSlotConfiguration prerollSlotConfig = new TemporalSlotConfiguration("temporal-slot-preroll", fwConstants.ADUNIT_PREROLL(), 0.0d);
            fwAdRequestConfig.addSlotConfiguration(prerollSlotConfig);
        }

        if (midrollAdManager != null && adMetadata.getMidrollAdBreaksMillis() != null) {
            // Adds one midroll slot per break time, with ids "temporal-slot-midroll-0", "-1" and
            // so on; times are truncated to whole seconds, so 90500 ms gives 90.
            for (int i = 0; i < adMetadata.getMidrollAdBreaksMillis().size(); i++) {
                TemporalSlotConfiguration midrollSlotConfig = new TemporalSlotConfiguration("temporal-slot-midroll-" + i, fwConstants.ADUNIT_MIDROLL(), (int) (adMetadata.getMidrollAdBreaksMillis().get(i) / 1000));
                fwAdRequestConfig.addSlotConfiguration(midrollSlotConfig);
            }
        }

        // The activity and video base are set on the new context, and the managers receive it
        // before the listeners are added and the request is sent.
        this.fwContext.setActivity(this.activityRef.get());

        this.fwContext.registerVideoDisplayBase(videoParent);

        if (prerollAdManager != null) {
            this.prerollAdManager.onContextCreated(this.fwContext);
        }

        if (this.midrollAdManager != null) {
            this.midrollAdManager.onContextCreated(this.fwContext);
        }

        // Errors are reported to both listeners; getAdInfo can return null here when no break has
        // started, and a missing message becomes an empty string.
        this.fwContext.addEventListener(fwConstants.EVENT_ERROR(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                HashMap<String, Object> data = event.getData();
                String errorCode = (String) data.get(fwConstants.INFO_KEY_ERROR_CODE());
                String message = (String) data.get(fwConstants.INFO_KEY_ERROR_INFO());

                Logger.d(TAG, "Error: " + errorCode);

                PlayerError error = new PlayerError(PlayerError.ErrorCode.AD_ERROR, message == null ? "" : message);
                if (FreewheelAdDelegate.this.requestListener != null) {
                    FreewheelAdDelegate.this.requestListener.onAdError(getAdInfo(), error);
                }

                if (getAdListenerForCurrentAdType() != null) {
                    getAdListenerForCurrentAdType().onAdError(getAdInfo(), error);
                }
            }
        });

        this.fwContext.addEventListener(this.fwConstants.EVENT_REQUEST_COMPLETE(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                String eventType = event.getType();
                // Boolean.valueOf returns true only for the text "true", ignoring case; any other
                // value takes the error path.
                String success = event.getData().get(fwConstants.INFO_KEY_SUCCESS()).toString();

                if (fwConstants != null) {
                    if (fwConstants.EVENT_REQUEST_COMPLETE().equals(eventType) && Boolean.valueOf(success)) {
                        Logger.d(TAG, "Request completed successfully");
                        onAdManagerRequestComplete();

                    } else {
                        Logger.d(TAG, "Request failed. Playing main content.");
                        onAdManagerRequestError();
                    }
                }
            }
        });

        // Custom key-values from the preroll manager and then from the midroll manager are both
        // added; no duplicate keys are removed here.
        if (this.prerollAdManager != null && this.prerollAdManager.getCustomRequestValues() != null) {
            Set<String> keys = this.prerollAdManager.getCustomRequestValues().keySet();
            for (String key : keys) {
                KeyValueConfiguration keyValueConfig = new KeyValueConfiguration(key, this.prerollAdManager.getCustomRequestValues().get(key));
                fwAdRequestConfig.addKeyValueConfiguration(keyValueConfig);
            }
        }

        if (this.midrollAdManager != null && this.midrollAdManager.getCustomRequestValues() != null) {
            Set<String> keys = this.midrollAdManager.getCustomRequestValues().keySet();
            for (String key : keys) {
                KeyValueConfiguration keyValueConfig = new KeyValueConfiguration(key, this.midrollAdManager.getCustomRequestValues().get(key));
                fwAdRequestConfig.addKeyValueConfiguration(keyValueConfig);
            }
        }

        // Send the request.
        this.fwContext.submitRequestWithConfiguration(fwAdRequestConfig, 3d);
    }

    void setVolume(int volume) {
        // Stored even without a context; for example, 50 becomes 0.5f on the context, and the
        // value is applied again to each later context.
        this.volume = volume;
        if (this.fwContext != null) {
            try {
                this.fwContext.setAdVolume(volume / 100f);
            } catch (NullPointerException e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    }

    // endregion

    private void initialize() {
        // The SDK AdManager singleton is fetched and given the network id once, on the first
        // requestAd.
        if (this.adManager == null) {
            adManager = tv.freewheel.ad.AdManager.getInstance(appContext);
            adManager.setNetwork(this.fwNetwork);
        }
    }

    private AdManager.AdPlaybackListener getAdListenerForCurrentAdType() {
        // Calling getAdInfo here also refreshes the shared adInfo from the current slot.
        AdInfo adInfo = getAdInfo();
        if (adInfo == null) {
            return null;
        }

        // Chooses the preroll or midroll manager's listener by ad type; it returns null when that
        // manager is not bound.
        if (this.getAdInfo().getAdType() == AdInfo.AdType.preroll) {
            return this.prerollAdManager != null ? this.prerollAdManager.getAdPlaybackListener() : null;

        } else if (this.getAdInfo().getAdType() == AdInfo.AdType.midroll) {
            return this.midrollAdManager != null ? this.midrollAdManager.getAdPlaybackListener() : null;

        } else {
            return null;
        }
    }

    void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    ISlot getCurrentSlot() {
        return this.fwCurrentSlot;
    }

    /**
     * Sends break info first to the request listener and then to the listener of the matching
     * manager.
     */
    void onAdBreakStart() {
        if (this.requestListener != null) {
            requestListener.onAdBreakStart(getAdBreakInfo());
        }

        if (getAdListenerForCurrentAdType() != null) {
            getAdListenerForCurrentAdType().onAdBreakStart(getAdBreakInfo());
        }
    }

    /**
     * Moves the companion slot's base view into adView, removing it first from any other parent,
     * because a view can have only one parent; the slot is played only if it has ad instances.
     */
    public void showCompanionAd(ViewGroup adView) {
        if (this.fwContext != null) {
            ISlot companionSlot = this.fwContext.getSlotByCustomId(CUSTOM_ID_COMPANION);
            if (companionSlot != null && adView != null)  {
                ViewParent parent = companionSlot.getBase().getParent();
                // If the view is already in adView it is not added again, but the slot is still
                // played.
                if (parent != adView) {
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup)parent).removeView(companionSlot.getBase());
                    }

                    adView.addView(companionSlot.getBase());
                }

                if (companionSlot.getAdInstances().size() > 0) {
                    companionSlot.play();
                }
            }
        }
    }

    /**
     * Stops the companion slot and detaches its view; this has no effect without a context.
     */
    public void removeCompanionAd() {
        if (this.fwContext != null) {
            ISlot companionSlot = this.fwContext.getSlotByCustomId(CUSTOM_ID_COMPANION);
            if (companionSlot != null)  {
                companionSlot.stop();

                ViewParent parent = companionSlot.getBase().getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(companionSlot.getBase());
                }
            }
        }
    }

    void onAdsComplete() {
        // Clearing the slot and instance first makes getAdInfo report 0 position and duration, and
        // getAdBreakInfo then sets the full break duration.
        this.isPlaying = false;
        this.isPauseRequested = false;
        this.fwCurrentSlot = null;
        this.fwAdInstance = null;

        if (this.prerollAdManager != null) {
            // The preroll break flag is cleared when no ad info exists or when the finished break
            // was a preroll.
            if (getAdInfo() == null || (getAdInfo() != null && getAdInfo().getAdType() == AdInfo.AdType.preroll)) {
                this.prerollAdManager.setInAdBreak(false);
            }
        }

        if (this.requestListener != null) {
            requestListener.onAdBreakEnd(getAdBreakInfo());
        }

        // adInfo is still set here, so the manager listener can be chosen by ad type before it is
        // nulled at the end.
        if (getAdInfo() != null) {
            if (getAdListenerForCurrentAdType() != null) {
                getAdListenerForCurrentAdType().onAdBreakEnd(getAdBreakInfo());
            }

            // Preroll slots are dropped, while the midroll manager is told that its current break
            // has ended.
            if (this.getAdInfo().getAdType() == AdInfo.AdType.preroll && this.prerollAdManager != null) {
                this.prerollAdManager.setAdSlots(null);
            } else if (this.getAdInfo().getAdType() == AdInfo.AdType.midroll && this.midrollAdManager != null) {
                this.midrollAdManager.onBreakEnded();
            }
        } else if (this.prerollAdManager != null) {
            this.prerollAdManager.setAdSlots(null);
        }

        this.adInfo = null;
    }

    /**
     * Runs after a successful request: it hands the preroll slots over, adds the playback event
     * listeners, starts a preroll that is already waiting, and finally hands the midroll slots
     * over.
     */
    private void onAdManagerRequestComplete() {
        if (this.prerollAdManager != null) {
            prerollAdManager.setAdSlots(this.fwContext.getSlotsByTimePositionClass(fwConstants.TIME_POSITION_CLASS_PREROLL()));
        }

        this.fwContext.addEventListener(this.fwConstants.EVENT_AD_IMPRESSION(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                // Set on every impression, including companion impressions.
                isPlaying = true;

                if (!isCompanionEvent(event)) {
                    // Only the first impression of a break finds fwAdInstance null; its slot's
                    // time position class chooses the ad type, and break start is reported before
                    // the ad start.
                    if (fwAdInstance == null) {
                        if (fwCurrentSlot.getTimePositionClass() == fwConstants.TIME_POSITION_CLASS_PREROLL()) {
                            setAdInfo(new AdInfo(AdInfo.AdType.preroll));

                        } else {
                            setAdInfo(new AdInfo(AdInfo.AdType.midroll));
                        }

                        onAdBreakStart();
                    }

                    // Stays set until onAdsComplete, so later ads in the same break skip the
                    // break-start step.
                    fwAdInstance = (IAdInstance) event.getData().get(fwConstants.INFO_KEY_ADINSTANCE());

                    if (requestListener != null) {
                        requestListener.onAdStart(getAdInfo());
                    }

                    if (getAdListenerForCurrentAdType() != null) {
                        getAdListenerForCurrentAdType().onAdStart(getAdInfo());
                    }
                }

                // The deferred pause is applied after the ad has started, so a slot exists to
                // pause.
                if (isPauseRequested) {
                    FreewheelAdDelegate.this.pause();
                    isPauseRequested = false;
                }
            }
        });

        this.fwContext.addEventListener(this.fwConstants.EVENT_AD_IMPRESSION_END(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                if (!isCompanionEvent(event)) {
                    if (requestListener != null) {
                        requestListener.onAdEnd(getAdInfo());
                    }

                    if (getAdListenerForCurrentAdType() != null) {
                        getAdListenerForCurrentAdType().onAdEnd(getAdInfo());
                    }
                }
            }
        });

        this.fwContext.addEventListener(this.fwConstants.EVENT_SLOT_STARTED(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                String customId = (String) event.getData().get(fwConstants.INFO_KEY_CUSTOM_ID());

                if (!isCompanionEvent(event)) {
                    // Marks the slot named by the event as the current slot for pause, resume and
                    // getAdInfo.
                    fwCurrentSlot = fwContext.getSlotByCustomId(customId);

                    Logger.d(TAG, "Playing slot: " + customId);
                    isPlaying = true;
                }
            }
        });

        this.fwContext.addEventListener(this.fwConstants.EVENT_SLOT_ENDED(), new IEventListener() {
            @Override
            public void run(IEvent event) {
                String customId = (String) event.getData().get(fwConstants.INFO_KEY_CUSTOM_ID());

                if (!isCompanionEvent(event)) {
                    ISlot completedSlot = fwContext.getSlotByCustomId(customId);

                    Logger.d(TAG, "Completed playing slot: " + customId);
                    if (completedSlot != null) {
                        // When a preroll slot ends, the preroll manager moves to its next ad
                        // (argument 0); any other non-companion slot ending ends the break through
                        // onAdsComplete.
                        if (completedSlot.getTimePositionClass() == fwConstants.TIME_POSITION_CLASS_PREROLL()) {
                            if (prerollAdManager != null) {
                                prerollAdManager.playNextAd(0);
                            }

                        } else {
                            onAdsComplete();
                        }
                    }
                }
            }
        });

        // If a preroll break was already requested before the response came in, the player manager
        // is told the ads are ready, and playback starts at once if it is set to play when ready.
        if (this.prerollAdManager != null && this.prerollAdManager.isInAdBreak()) {
            this.prerollAdManager.getPlayerManager().onReady();

            if (this.prerollAdManager.getPlayerManager().isPlayWhenReady()) {
                this.prerollAdManager.playNextAd(0);
            }
        }

        if (this.midrollAdManager != null) {
            midrollAdManager.setAdSlots(this.fwContext.getSlotsByTimePositionClass(fwConstants.TIME_POSITION_CLASS_MIDROLL()));
        }
    }

    private void onAdManagerRequestError() {
        // A failed request is reported as a preroll break: break start, then the error, then a
        // break end through onAdsComplete.
        adInfo = new AdInfo(AdInfo.AdType.preroll);

        if (requestListener != null) {
            requestListener.onAdBreakStart(getAdBreakInfo());
        }

        if (getAdListenerForCurrentAdType() != null) {
            getAdListenerForCurrentAdType().onAdBreakStart(getAdBreakInfo());
        }

        PlayerError error = new PlayerError(PlayerError.ErrorCode.AD_ERROR, "Error requesting ad.");
        if (requestListener != null) {
            requestListener.onAdError(getAdInfo(), error);
        }

        if (getAdListenerForCurrentAdType() != null) {
            getAdListenerForCurrentAdType().onAdError(getAdInfo(), error);
        }

        onAdsComplete();
    }

    private int random() {
        // Gives a value from 0 to Integer.MAX_VALUE - 1; for example, a Math.random() of 0.5 gives
        // floor(1073741823.5) = 1073741823.
        return (int) Math.floor(Math.random() * Integer.MAX_VALUE);
    }

    // region Lifecycle Methods

    void onPause() {
        // Lifecycle states are forwarded only while a context exists; otherwise the call does
        // nothing.
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_PAUSE());
        }
    }

    void onResume() {
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_RESUME());
        }
    }

    void onStart() {
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_START());
        }
    }

    void onStop() {
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_STOP());
        }
    }

    void onDestroy() {
        // The destroy state is sent before stop disposes the context.
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_DESTROY());
        }

        stop();
    }

    void onRestart() {
        if (this.fwContext != null) {
            this.fwContext.setActivityState(this.fwConstants.ACTIVITY_STATE_RESTART());
        }
    }

    void onVideoPause() {
        // Video states are forwarded in the same way, and only while a context exists.
        if (this.fwContext != null) {
            this.fwContext.setVideoState(this.fwConstants.VIDEO_STATE_PAUSED());
        }
    }

    void onVideoPlay() {
        if (this.fwContext != null) {
            this.fwContext.setVideoState(this.fwConstants.VIDEO_STATE_PLAYING());
        }
    }

    void onVideoComplete() {
        if (this.fwContext != null) {
            this.fwContext.setVideoState(this.fwConstants.VIDEO_STATE_COMPLETED());
        }
    }

    // endregion
}
