/*
 * Sets up app-wide services when the process starts and offers static access to the application
 * context, version info, a visibility flag and a shared analytics tracker. onCreate stores the
 * context first, then starts logging, tracking, time-zone data and the advertiser id. It then
 * restores saved configs and starts push, image loading and three analytics libraries. The static
 * helpers, and static code elsewhere such as the team labels in Constants, depend on onCreate
 * having run first.
 */
package com.valdano.pga.rydercup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.moat.analytics.mobile.trn.MoatAnalytics;
import com.moat.analytics.mobile.trn.MoatOptions;
import com.valdano.android.videoplayer.analytics.comscore.ComScoreAnalyticsManager;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;
import com.urbanairship.UAirship;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BaseApplication extends Application {

    private static Context applicationContext;
    private static GoogleAnalytics googleAnalytics;
    private static Tracker googleTracker;
    /**
     * Only changes through activityResumed and activityPaused, so it reflects visibility only if
     * activities call those from their own lifecycle callbacks.
     */
    private static boolean activityVisible;

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new Timber.DebugTree());

        // Must be assigned before the steps below and before any static getter, since getContext,
        // getVersionName and getVersionCode all read this field.
        applicationContext = getApplicationContext();

        TrackingUtil.init(this);

        AndroidThreeTen.init(this);

        DeviceUtils.loadAdvertiserId();

        // Create the config manager, which restores the persisted configs
        ConfigManager.getConfigManager();

        initializeUrbanAirship();
        ImageUtils.initPicasso();
        initializeMoatAnalytics();
        initializeComScoreAnalytics();
        initializeGoogleAnalytics();
    }

    public static String getVersionName() {
        String version = "0.0.0.0";

        try {
            PackageInfo packageInfo =
                    applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Timber.e(ex, "Error retrieving version.  Using empty value.");
        }

        return version;
    }

    /**
     * Same lookup as getVersionName but for versionCode, returning 0 when the package cannot be
     * found.
     */
    public static int getVersionCode() {
        int version = 0;

        try {
            PackageInfo packageInfo =
                    applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            Timber.e(nnfe, "Error retrieving version code.  Using value of 0.");
        }

        return version;
    }

    public static Context getContext() {
        return applicationContext;
    }

    private void initializeUrbanAirship() {
        // Enable user notifications and channel tag registration
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        UAirship.shared().getPushManager().setChannelTagRegistrationEnabled(true);

        // FIRST_APP_LAUNCH defaults to 1 when nothing is stored, so a fresh install reads 1 and
        // counts as a first launch; once 0 is saved below, later launches read 0 and skip the
        // default setup.
        boolean firstAppLaunch =
                UserPreferences.getInstance().getIntSavedData(UserPreferences.FIRST_APP_LAUNCH, 1) == 1;

        if (firstAppLaunch) {
            NotificationUtils.setupDefaultNotifications();
            UserPreferences.getInstance().putSharedPreference(UserPreferences.FIRST_APP_LAUNCH, 0);
        }
    }

    private void initializeComScoreAnalytics() {
        ComScoreAnalyticsManager.initialize(this, getString(R.string.comscore_app_name),
                getString(R.string.comscore_customer_id), getString(R.string.comscore_publisher_secret));
    }

    private void initializeMoatAnalytics() {
        MoatOptions moatOptions = new MoatOptions();
        // Location services, advertising id collection and logging are all switched off before
        // start is called, because the options are passed in at start.
        moatOptions.disableLocationServices = true;
        moatOptions.disableAdIdCollection = true;
        moatOptions.loggingEnabled = false;
        MoatAnalytics.getInstance().start(moatOptions, this);
    }

    private void initializeGoogleAnalytics() {
        googleAnalytics = GoogleAnalytics.getInstance(this);
    }

    /**
     * Creates the tracker from R.xml.ga_tracker on the first call and returns that same instance
     * afterwards; googleAnalytics must already be set by onCreate, or this call fails.
     */
    public static Tracker getDefaultTracker() {
        if (googleTracker == null) {
            googleTracker = googleAnalytics.newTracker(R.xml.ga_tracker);
        }

        return googleTracker;
    }

    /**
     * The screen name is set on the shared tracker before the screen view is built and sent, so
     * the hit carries that name.
     */
    public static void sendGAScreenHit(@NotNull String screenName) {
        final Tracker tracker = getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
