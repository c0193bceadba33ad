/*
 * Starts several third-party analytics and advertising SDKs and routes the app's tracking calls to
 * them. init creates one shared instance. Its constructor sets up Kochava and logs an app-start
 * event, starts Facebook app events, initializes Gigya for some builds, and starts Moat.
 * getInstance throws until init has run. Page views go both to AnalyticsState and to an Urban
 * Airship custom event. trackEvent sends an Adobe action with a copy of the caller's data plus
 * page, section, app, SDK version and advertising ID values, and the remaining public methods
 * forward directly to AnalyticsState.
 */
package com.valdano.pga.rydercup.analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.gigya.socialize.android.GSAPI;
import com.kochava.android.tracker.Feature;
import com.moat.analytics.mobile.trn.MoatAnalytics;
import com.moat.analytics.mobile.trn.MoatOptions;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

public class TrackingUtil {
    /**
     * Null until init runs, which is what makes getInstance throw.
     */
    private static TrackingUtil instance;
    /**
     * Assigned in the constructor through initializeKochava. Every trackKochavaEvent call
     * dereferences it, so Kochava events can only be sent after init.
     */
    private static Feature kochavaInstance;

    public static final String KOCHAVA_LIVE_VIDEO_START_EVENT = "liveVideoStart";
    public static final String KOCHAVA_LIVE_VOD_START_EVENT = "vodVideoStart";

    /**
     * Only the first call builds the instance and runs the SDK setup. Later calls ignore their
     * application argument and return the existing object.
     */
    @NonNull
    public static TrackingUtil init(@NonNull Application application) {
        if (instance == null) {
            instance = new TrackingUtil(application);
        }

        return instance;
    }

    @NonNull
    public static TrackingUtil getInstance() {
        // Throws instead of returning null, so any tracking call made before init fails
        // immediately.
        if (instance == null) {
            throw new IllegalArgumentException("TrackingUtil not initialized.  You need to call getInstance(Application) first.");
        }

        return instance;
    }

    private TrackingUtil(@NonNull Application application) {

        // The context comes from BaseApplication rather than the argument, while Facebook
        // activation and Moat still receive the Application itself.
        Context context = BaseApplication.getContext();

        // Must precede the app-start event on the next line, because trackKochavaEvent uses
        // kochavaInstance, which is null until initializeKochava assigns it.
        initializeKochava(context);
        trackKochavaEvent(context.getString(R.string.kochava_app_start_key), context.getString(R.string.kochava_app_start_value));

        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(application);

        // Gigya is initialized only when Utils.isRyderUS() or Utils.isChamp() is true; other
        // builds never call GSAPI.initialize.
        if (Utils.isRyderUS() || Utils.isChamp()) {
            initializeGigya(context);
        }

        initializeMoat(application);
    }

    private void initializeKochava(@NonNull Context context) {
        HashMap<String, Object> kochavaInputItems = new HashMap<>(1);
        kochavaInputItems.put(Feature.INPUTITEMS.KOCHAVA_APP_ID, context.getString(R.string.kochava_app_id));
        kochavaInstance = new Feature(context, kochavaInputItems);
    }

    private void initializeGigya(@NonNull Context context) {
        GSAPI.getInstance().initialize(context, context.getString(R.string.gigya_api_key));
    }

    // Adobe SDK version, app version code and app version name
    private String getSdkVersionInfo() {
        // Yields "<Adobe version>:5040538:5.0.4". The version code and name are literals here
        // rather than values read from the installed package.
        return String.format(Locale.getDefault(), "%s:%s:%s", Config.getVersion(), Integer.valueOf(5040538), "5.0.4");
    }

    public void trackPageView(AnalyticsView pageView) {
        // AnalyticsState receives the result of pageView.call(), and the Urban Airship event
        // carries the view's analytics name as its page-name property.
        AnalyticsState.INSTANCE.trackState(pageView.call());

        Context context = BaseApplication.getContext();

        CustomEvent event = new CustomEvent.Builder(context.getString(R.string.urban_airship_page_viewed))
                .addProperty(context.getString(R.string.urban_airship_page_name), pageView.getAnalyticsName())
                .create();

        UAirship.shared().getAnalytics().addEvent(event);
    }

    public void trackEvent(String eventKey, AnalyticsView pageView, Hashtable<String, Object> analyticsData) {
        // Copying the caller's table keeps the keys added below out of the caller's object, and
        // null starts from an empty table. Standard keys are put after the caller's entries, so a
        // caller entry under the same resource key is overwritten.
        if (analyticsData == null) {
            analyticsData = new Hashtable<>();
        } else {
            analyticsData = new Hashtable<>(analyticsData);
        }

        Context context = BaseApplication.getContext();
        // Both format resources get the core app name, and the page-name format also gets the
        // view's analytics name.
        String pageName = String.format(Locale.getDefault(), context.getString(R.string.analytics_page_name_value), context.getString(R.string.analytics_core_app_name_value), pageView.getAnalyticsName());
        String subSection = createSubSectionName(pageView);
        String appName = String.format(Locale.getDefault(), context.getString(R.string.analytics_app_name_value), context.getString(R.string.analytics_core_app_name_value));

        // Page name, subsection, app name and SDK version are lowercased; section, business unit
        // and ad ID are sent as they are.
        analyticsData.put(context.getString(R.string.analytics_page_name_key), pageName.toLowerCase());
        analyticsData.put(context.getString(R.string.analytics_section_key), context.getString(R.string.analytics_section_value));
        analyticsData.put(context.getString(R.string.analytics_sub_section_key), subSection.toLowerCase());
        analyticsData.put(context.getString(R.string.analytics_app_name_key), appName.toLowerCase());
        analyticsData.put(context.getString(R.string.analytics_business_unit_key), context.getString(R.string.analytics_business_unit_value));
        analyticsData.put(context.getString(R.string.analytics_sdk_version_key), getSdkVersionInfo().toLowerCase());
        // Hashtable rejects null values, so a null from DeviceUtils.getAdId() would throw
        // NullPointerException here.
        analyticsData.put(context.getString(R.string.analytics_device_id_key), DeviceUtils.getAdId());

        Analytics.trackAction(eventKey, analyticsData);
    }

    /**
     * Builds a fresh table and sends nothing; the caller decides where it goes. It uses the
     * unformatted core app name, not lowercased, where trackEvent uses the formatted app name, and
     * it adds the app version, repeating the literal used in getSdkVersionInfo.
     */
    public Hashtable<String, Object> getLifeCycleInfo(@NonNull Context context) {
        Hashtable<String, Object> lifeCycle = new Hashtable<>();
        lifeCycle.put(context.getString(R.string.analytics_app_name_key), context.getString(R.string.analytics_core_app_name_value));
        lifeCycle.put(context.getString(R.string.analytics_section_key), context.getString(R.string.analytics_section_value));
        lifeCycle.put(context.getString(R.string.analytics_business_unit_key), context.getString(R.string.analytics_business_unit_value));
        lifeCycle.put(context.getString(R.string.analytics_sdk_version_key), getSdkVersionInfo().toLowerCase());
        lifeCycle.put(context.getString(R.string.analytics_app_version_key), "5.0.4");
        lifeCycle.put(context.getString(R.string.analytics_device_id_key), DeviceUtils.getAdId());
        return lifeCycle;
    }

    /**
     * The lint suppression silences Android's format-argument check for this call. The section
     * value and the view's analytics name fill the subsection format, and trackEvent lowercases
     * the result.
     */
    @SuppressLint("StringFormatMatches")
    private String createSubSectionName(AnalyticsView pageView) {
        Context context = BaseApplication.getContext();
        return String.format(Locale.getDefault(), context.getString(R.string.analytics_sub_section_value), context.getString(R.string.analytics_section_value), pageView.getAnalyticsName());
    }

    public void trackKochavaEvent(String screenKey, String screenValue) {
        // Throws NullPointerException if reached before init has assigned kochavaInstance.
        kochavaInstance.event(screenKey, screenValue);
    }

    private void initializeMoat(@NonNull Application application) {
        MoatOptions options = new MoatOptions();
        options.loggingEnabled = true;
        MoatAnalytics.getInstance().start(options, application);
    }

    public void trackMoreMenu() {
        AnalyticsState.INSTANCE.trackMoreMenu();
    }

    public void trackMoreItemSelected(String more) {
        AnalyticsState.INSTANCE.trackMoreItem(more);
    }

    public void trackClick(AnalyticsClick clickCall) {
        AnalyticsState.INSTANCE.trackClick(clickCall);
    }

    public void trackClickWithParam(AnalyticsClick clickCall, String param) {
        AnalyticsState.INSTANCE.trackClickWithParam(clickCall, param);
    }

    public void trackArticle(ContentItem contentItem) {
        AnalyticsState.INSTANCE.trackArticle(contentItem);
    }

    public void trackGallery(ContentItem contentItem) {
        AnalyticsState.INSTANCE.trackGallery(contentItem);
    }
}
