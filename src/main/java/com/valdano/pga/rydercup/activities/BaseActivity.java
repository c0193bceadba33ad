/*
 * Ties each screen's lifecycle to crash reporting, analytics lifecycle collection and a set of
 * RxJava and EventBus subscriptions. onStart builds a fresh CompositeDisposable, subscribes to
 * connectivity and, when a subclass opts in, to breaking news and geolocation, then registers with
 * EventBus. onStop disposes all of them and unregisters, so subscriptions live only while the
 * activity is started. Subclasses opt in through the boolean hooks and react through the empty
 * callbacks such as onBreakingNews, onConnectivityChange and the banner methods. Geolocation
 * updates are saved to preferences and may add push tags for on-course users.
 */
package com.valdano.pga.rydercup.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.adobe.mobile.Config;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.AnalyticsView;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.bus.breakingnews.BreakingNewsBus;
import com.valdano.pga.rydercup.bus.network.ConnectivityBus;
import com.valdano.pga.rydercup.enums.GPSStatus;
import com.valdano.pga.rydercup.enums.GeoLocation;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.config.Connectivity;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.FontUtils;
import com.valdano.pga.rydercup.utils.GeoFenceLocation;
import com.valdano.pga.rydercup.utils.GeoTracker;
import com.valdano.pga.rydercup.utils.NetworkUtils;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BaseActivity extends BaseVariantActivity implements AnalyticsView {

    /**
     * Created in registerObservers and set back to null in deregisterObservers, so it is non-null
     * only between onStart and onStop; the private register methods rely on registerObservers
     * having just created it.
     */
    protected CompositeDisposable compositeDisposable;

    /**
     * Last value seen on the connectivity stream; null until the first emission after the first
     * onStart, and it keeps its last value after onStop.
     */
    public NetworkConnectivity networkConnectivity = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crash reports upload without prompting, and each one carries the current app
        // configuration serialised to JSON as its description.
        CrashManager.register(this, getString(R.string.hockey_app_key), new CrashManagerListener() {

            @Override
            public boolean shouldAutoUploadCrashes() {
                return true;
            }

            @Override
            public String getDescription() {
                // Evaluated when a report is built, so it reflects the configuration at that time
                // rather than at onCreate.
                return Utils.gson().toJson(ConfigManager.getConfigManager().getAppConfig());
            }
        });

        // The lifecycle collection calls in onResume and onPause use this context, so it is set
        // here before either can run.
        Config.setContext(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Observers are created before the EventBus registration; the isRegistered check keeps a
        // repeated onStart from registering twice, which EventBus rejects.
        registerObservers();

        // Register any observer callbacks
        if (!EventBus.getDefault().isRegistered(this) && shouldSubscribeToEventBus())
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Disposing before super.onStop stops banner and callback updates from reaching a stopped
        // activity.
        deregisterObservers();

        // Unregister any observer callbacks
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes analytics lifecycle collection with data built for this activity; it pairs with
        // pauseCollectingLifecycleData in onPause.
        Config.collectLifecycleData(this, TrackingUtil.getInstance().getLifeCycleInfo(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    public void requestOrientation() {
        // Tablets are locked to landscape and all other devices to portrait; it takes effect only
        // when a subclass calls it.
        setRequestedOrientation(DeviceUtils.isTablet() ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Analytics
    public boolean isWebView() {
        return false;
    }

    public AnalyticsCall call() {
        return null;
    }

    public String getAnalyticsContentType() {
        return getString(R.string.analytics_adbp_none_value);
    }

    public abstract String getName();

    public String getAnalyticsName() {
        return getName();
    }

    // Allow the client to override if they care
    protected boolean registerForLocationUpdates() {
        return false;
    }

    /**
     * Returning false keeps onStart from registering with EventBus, yet onStop still unregisters
     * if the activity is registered.
     */
    public boolean shouldSubscribeToEventBus() {
        return true;
    }

    protected boolean notifyBreakingNews() {
        return false;
    }

    protected boolean isConnectivityRequired() {
        return false;
    }

    // Allow clients to override if necessary
    @CallSuper
    protected void deregisterObservers() {
        // The null check makes repeated calls harmless, and clearing the field matters because a
        // disposed CompositeDisposable disposes anything added to it later.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    // Registration for observables should occur on the onStart lifecycle just as eventbus topics
    @CallSuper
    protected void registerObservers() {
        // A new container is needed on every start because the previous one was disposed in
        // onStop; overrides must call super before adding their own disposables so the field
        // exists.
        compositeDisposable = new CompositeDisposable();
        registerBreakingNewsObservable();
        registerConnectivityObservable();
        registerLocationObservable();
    }

    protected void onBreakingNews(@NonNull BreakingNews breakingNews) {

    }

    @CallSuper
    protected void onGeoLocation(@NonNull GeoLocation geoLocation) {

        Timber.d("Location of Device [%s]", geoLocation.toString());

        UserPreferences userPreferences = UserPreferences.getInstance();
        // Stores the enum's text under GEOLOCATION on every update, so the preference holds the
        // latest location.
        userPreferences.putSharedPreference(UserPreferences.GEOLOCATION, geoLocation.toString());

        // Subscribe on-course users to Spectator and Location alerts unless they have toggled them themselves
        if (geoLocation == GeoLocation.OnCourse) {
            // Both flags default to false, so a user who has never touched either alert toggle
            // gets both tags added while on course.
            boolean hasToggledSpectatorAlertPref = userPreferences.getBooleanSavedData(UserPreferences.HAS_TOGGLED_SPECTATOR_ALERT, false);
            boolean hasToggledLocationAlertPref = userPreferences.getBooleanSavedData(UserPreferences.HAS_TOGGLED_LOCATION_ALERT, false);
            PushManager pushManager = UAirship.shared().getPushManager();

            if (!hasToggledSpectatorAlertPref) {
                // manually enable
                Timber.d("On course, subscribing for Spectator alerts");
                // Each tag is added in its own edit and applied at once; other locations add
                // nothing and remove no tags.
                pushManager.editTags().addTag("Spectator Alerts").apply();
            }
            if (!hasToggledLocationAlertPref) {
                // manually enable
                Timber.d("On course, subscribing for Location alerts");
                pushManager.editTags().addTag("LocationAlerts").apply();
            }
        }
    }
    
    protected void onConnectivityChange(NetworkConnectivity networkConnectivity) {
        
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this activity with finish; any other id is logged as unrecognised and passed
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                Timber.e("Unrecognized menu item: " + item.getItemId());
                return super.onOptionsItemSelected(item);
        }
    }
    
    protected void hideConnectivityBanner() {
        // Overridden by subclasses that show a banner
    }
    
    /**
     * Only not_connected uses the fixed no-network string; any other non-connected state gets a
     * message chosen from the app config by connection type.
     */
    protected void showConnectivityBanner(@NonNull NetworkConnectivity networkConnectivity) {
        if (networkConnectivity == NetworkConnectivity.not_connected) {
            showLowConnectivityBanner(getString(R.string.no_network_connection), networkConnectivity);
        }
        else {
            showLowConnectivityBanner(getLowConnectivityMessage(), networkConnectivity);
        }
    }
    
    protected void showLowConnectivityBanner(String message, @NonNull NetworkConnectivity networkConnectivity){
        // Overridden by subclasses that show a banner
    }

    private void registerConnectivityObservable() {
        // Posts the state measured now to the shared bus before subscribing, so the stream is
        // seeded with current connectivity each time the activity starts.
        NetworkConnectivity connectivity = NetworkUtils.isConnectedToNetwork(this) ? NetworkConnectivity.connected : NetworkConnectivity.not_connected;
        ConnectivityBus.getInstance().post(connectivity);
        // Runs on the main thread: every value other than connected shows a banner and connected
        // hides it, then onConnectivityChange runs for all values; e.g. not_connected shows the
        // no-network banner, then notifies the subclass.
        compositeDisposable.add(ConnectivityBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(networkConnectivity -> {
            this.networkConnectivity = networkConnectivity;
            if (networkConnectivity != NetworkConnectivity.connected) {
                showConnectivityBanner(networkConnectivity);
            }
            else {
                hideConnectivityBanner();
            }
            onConnectivityChange(networkConnectivity);
        }, e -> Timber.e(e, "Exception on connectivity bus")));
    }
    
    @Nullable
    private String getLowConnectivityMessage(){
        // Stays null for a connection type outside 0 to 4, which is logged, and that null is then
        // passed to showLowConnectivityBanner.
        String message = null;
    	Connectivity connectivityMessages = ConfigManager.getConfigManager().getAppConfig().getConnectivity();
    	
    	// Connection types: 0 = none, 1 = wifi, 2-4 = mobile data
    	switch(NetworkUtils.getConnectionType(this)){
        case 0:
        	message = getString(R.string.no_network_connection);
        	break;
        case 1:
        	// On-course users get separate wording; e.g. type 1 while on course returns the
        	// on-course Wi-Fi message, otherwise the general Wi-Fi message.
        	if (GeoFenceLocation.isOnCourse()) {
                message = connectivityMessages.getOnCourseLowConnectivityWifiMsg();
            }
            else {
                message = connectivityMessages.getLowConnectivityWifiMsg();
            }
        	break;
    	case 2:
    	case 3:
    	case 4:
    		if (GeoFenceLocation.isOnCourse()) {
                message = connectivityMessages.getOnCourseLowConnectivityDataMsg();
            }
            else {
                message = connectivityMessages.getLowConnectivityDataMsg();
            }
    		break;
    	default:
    		Timber.e("Unhandled connection type %s", NetworkUtils.getConnectionType(this));
    	}

    	return message;
    }

    private void registerLocationObservable() {
        // Subscribes only when the GPS permission is anything but NotAllowed and the subclass
        // opted in; updates reach onGeoLocation on the main thread.
        if (GeoTracker.getGPSPermission() != GPSStatus.NotAllowed && registerForLocationUpdates()) {
            compositeDisposable.add(GeoFenceLocation.getInstance().getGeoLocationObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onGeoLocation, e -> Timber.e(e, "Exception on geoLocation bus")));
        }
    }

    private void registerBreakingNewsObservable() {
        // Subscribes only for subclasses that return true from notifyBreakingNews; each item is
        // logged and then handed to onBreakingNews on the main thread.
        if (notifyBreakingNews()) {
            compositeDisposable.add(BreakingNewsBus.getInstance().getNewsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(breakingNews -> {
                Timber.d("Received breaking news [%s]", breakingNews);
                onBreakingNews(breakingNews);
            }, Timber::e));
        }
    }

    // Helpers
    @Nullable
    protected Toolbar configureToolbar(@Nullable TextView titleView, boolean isDark) {
        // When the layout has no toolbar view this returns null and no action bar is set, but the
        // title font is still applied.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {

            // Champ mode shows the toolbar image and raises the app bar, and skips the black
            // background even when isDark is set.
            if (Utils.isChamp()) {
                findViewById(R.id.toolbar_image_view).setVisibility(View.VISIBLE);
                findViewById(R.id.main_appbar).bringToFront();
            }
            
            else if (isDark) {
                toolbar.setBackground(ContextCompat.getDrawable(this, android.R.color.black));
            }

            // Applied whether or not champ mode is on; e.g. champ and dark together give the
            // visible image view with a transparent logo and an empty title.
            if (isDark) {
                toolbar.setLogo(ContextCompat.getDrawable(this, android.R.color.transparent));
                toolbar.setTitle("");
            }

            setSupportActionBar(toolbar);
        }

        if (titleView != null) {
            titleView.setTypeface(FontUtils.getFont("STRATUM2-BLACK"));
        }

        return toolbar;
    }
}
