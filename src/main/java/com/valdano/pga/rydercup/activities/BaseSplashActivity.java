/*
 * Runs the splash screen's startup sequence and hands off to MainActivity. onCreate sets up a
 * fullscreen layout, fires a background ping and may start Gimbal; onStart then either rechecks
 * Play Services or, when online, starts the config load once, guarded by loadingConfigs. Loader
 * results arrive as EventBus messages on the main thread, and each handler starts the next step:
 * environments, app config, more menu, countries, then IP location. The IP location step leads to
 * terms of use, then a GPS check on phones, then the Play Services check, and finally startApp.
 * The dialog fields and flags are shared across these callbacks, and onStop clears both dialogs.
 */
package com.valdano.pga.rydercup.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.gimbal.android.Gimbal;
import com.gimbal.android.PlaceManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.analytics.calls.SplashActivityCall;
import com.valdano.pga.rydercup.dialog.WebViewDialog;
import com.valdano.pga.rydercup.enums.GPSStatus;
import com.valdano.pga.rydercup.enums.GeoLocation;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.listeners.OnWebViewPopupClickListener;
import com.valdano.pga.rydercup.loader.CountryLoader;
import com.valdano.pga.rydercup.loader.EnvironmentLoader;
import com.valdano.pga.rydercup.loader.IPLocationLoader;
import com.valdano.pga.rydercup.loader.MoreMenuLoader;
import com.valdano.pga.rydercup.model.IPLocation;
import com.valdano.pga.rydercup.model.config.AppConfig;
import com.valdano.pga.rydercup.model.config.CountryCodesWrapper;
import com.valdano.pga.rydercup.model.environment.EnvironmentCollection;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuHolder;
import com.valdano.pga.rydercup.utils.CountryUtil;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.GeoTracker;
import com.valdano.pga.rydercup.utils.GimbalUtils;
import com.valdano.pga.rydercup.utils.NetworkUtils;
import com.valdano.pga.rydercup.utils.OkHttpUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.WebViewPopupViewModel;
import com.urbanairship.gimbal.GimbalAdapter;

import io.reactivex.Completable;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Splash app loading activity, will be first activity called when application starts.
 * Checks for playservices and network then load a collection of required
 * data file for the application, once they are all downloaded and parsed,
 * opens the MainActivity.
 */

public abstract class BaseSplashActivity extends BaseActivity {

    /**
     * Retained so the banner is shown at most once at a time and can be dismissed from
     * hideConnectivityDialog, onStop or its own buttons.
     */
    private AlertDialog connectivityDialog;
    /**
     * Null whenever no update dialog exists; showUpdatePlayServicesDialog builds one only while
     * this is null.
     */
    private Dialog playServicesDialog;
    /**
     * Set when the terms dialog is first shown and never reset here, so each activity instance
     * builds that dialog at most once.
     */
    private boolean isTermsOfUseDialogShowing = false;

    /**
     * Starts at SUCCESS so the first onStart takes the load path. checkPlayServices overwrites it,
     * so once an error is stored, later onStart calls recheck Play Services instead of reloading.
     */
    private int playServicesError = ConnectionResult.SUCCESS;

    /**
     * Guards startLoad against repeated loads. It is cleared when connectivity drops and when the
     * user opens location settings, so a later onStart or reconnect loads again.
     */
    private boolean loadingConfigs = false;
    /**
     * Wall-clock time of the last banner; 0 means none yet, so the first delta in
     * canShowConnectivityDialog is the whole current time and passes any sane threshold.
     */
    private long connectivityShownMillis = 0;
    /**
     * Prevents a second GimbalAdapter start when startGimbal runs from both onCreate and the
     * permission result.
     */
    private boolean isGimbalAdapterInitialized = false;

    private final View.OnClickListener updatePlayServicesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog stays tracked, so onStop dismisses and clears it once the store opens and
            // a later check can build a new one. resolveActivity avoids an
            // ActivityNotFoundException when no app handles market: links.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    };
    /**
     * Shared by the cancel and close buttons of the update dialog, so either one skips the update
     * and continues into MainActivity.
     */
    private final View.OnClickListener cancelPlayServicesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startApp();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which would otherwise throw once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Only these two flavors get the white spinner tint.
        if (Utils.isChamp() || Utils.isRyderEurope()) {
            tintLoadingSpinner();
        }

        String url = getString(R.string.splash_ping_url);
        // Fire-and-forget request on the io scheduler; the response is closed straight away and
        // any failure is only logged, so startup never waits on it.
        Completable.fromAction(() -> OkHttpUtil.client().newCall(new Request.Builder().url(url).build()).execute().close())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> Timber.e(throwable))
                .subscribe(() -> Timber.i("Pinged"), throwable -> Timber.e(throwable));

        requestOrientation();

        if (Utils.isRyderEurope()) {
            // Start up Gimbal beacons as early as possible
            startGimbal();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TrackingUtil.getInstance().trackPageView(this);

        // A stored Play Services error means the last check failed (for example, the user went to
        // the store to update), so returning to the screen reruns that check rather than the
        // config load.
        if (playServicesError == ConnectionResult.SUCCESS) {
            NetworkConnectivity connectivity = NetworkUtils.isConnectedToNetwork(this) ?
                    NetworkConnectivity.connected : NetworkConnectivity.not_connected;

            if (connectivity == NetworkConnectivity.not_connected) {
                // Show the connectivity banner
                showConnectivityBanner(connectivity);

            } else {
                // Dismiss connectivity banner, start loading
                hideConnectivityDialog();
                startLoad();
            }
        } else {
            checkPlayServices();
        }
    }

    @Override
    public void onStop() {
        if (playServicesDialog != null) {
            playServicesDialog.dismiss();
            playServicesDialog = null;
        }
        if (connectivityDialog != null) {
            connectivityDialog.dismiss();
            connectivityDialog = null;
        }
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Utils.isRyderEurope()) {
                        // Can be initialized now that location permission is granted
                        startGimbal();
                    }

                    Timber.d("Access granted to GPS.");
                } else {
                    Timber.d("Access Denied to GPS.");
                    // Recording OffCourse lets the rest of the app treat a denied location as off
                    // the course.
                    UserPreferences.getInstance().putSharedPreference(UserPreferences.GEOLOCATION, GeoLocation.OffCourse.toString());
                }

                checkPlayServices();
                break;
            }
            default:
                Timber.e("Unrecognized request code: " + requestCode);
                break;
        }
    }

    private void startGimbal() {
        // All three conditions must hold. The config lookup means the app config must already be
        // loaded when this runs from onCreate.
        if (!isGimbalAdapterInitialized && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().isGimbalEnabled()) {
            Timber.d("Initializing gimbal");

            // The registration callback may arrive later. Push registration and the GDPR consent
            // check happen only when Gimbal reports success.
            GimbalAdapter.shared(getApplicationContext()).startWithPermissionPrompt(getString(R.string.gimbal_api_key), receivedRegistrationCallbackFromGimbal -> {
                if (receivedRegistrationCallbackFromGimbal) // true if gimbal successfully registered
                {
                    Gimbal.registerForPush(getString(R.string.gcm_sender_id));
                    Timber.d("Gimbal registered for push and start monitoring %s", PlaceManager.getInstance().isMonitoring());

                    GimbalUtils.checkForGDPRConsent();
                }
            });

            // Set as soon as the start is requested, before the callback, so a second call in the
            // meantime does not start Gimbal again.
            isGimbalAdapterInitialized = true;
        } else {
            // Also logged when Gimbal was already started, not only when it is disabled.
            Timber.d("Gimbal disabled");
        }
    }

    @Override
    public String getName() {
        return getString(R.string.nav_splash);
    }

    @Override
    protected void onConnectivityChange(NetworkConnectivity connectivity) {
        // On reconnect the load starts unless one is already flagged as running. On loss the flag
        // is cleared so the next reconnect can load again.
        if (connectivity == NetworkConnectivity.connected) {
            startLoad();
        } else {
            loadingConfigs = false;
        }
    }

    @Override
    protected void showLowConnectivityBanner(String reason, @NonNull NetworkConnectivity connectivity) {
        // Shows at most one dialog, only for no connection at all, and only after the spacing
        // threshold has passed since the last one.
        if (connectivityDialog == null && canShowConnectivityDialog() && connectivity == NetworkConnectivity.not_connected) {
            // Captured once so both buttons act on the same value. In this class it is always
            // true, so OK finishes the activity and Retry is always offered.
            boolean isConnectivityRequired = isConnectivityRequired();
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.no_network_title)
                            .setMessage(R.string.no_network_connectivity)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                connectivityDialog = null;
                                if (isConnectivityRequired) {
                                    finish();
                                }
                            });

            if (isConnectivityRequired) {
                builder.setNegativeButton(R.string.action_retry, (dialogInterface, i) -> {
                            connectivityDialog = null;
                            // Resetting the timestamp lets the retry's own banner skip the spacing
                            // threshold.
                            connectivityShownMillis = 0;
                            // The network is checked again directly instead of waiting for a
                            // broadcast. If it is back, the load starts through
                            // onConnectivityChange.
                            NetworkConnectivity currentConnect = NetworkUtils.isConnectedToNetwork(this) ? NetworkConnectivity.connected : NetworkConnectivity.not_connected;
                            if (currentConnect == NetworkConnectivity.not_connected) {
                                showConnectivityBanner(currentConnect);
                            } else {
                                onConnectivityChange(NetworkConnectivity.connected);
                            }
                        }
                );
            }

            connectivityDialog = builder.show();
            // Stamped after showing, so canShowConnectivityDialog measures spacing from this
            // moment.
            connectivityShownMillis = System.currentTimeMillis();
        }
    }

    private boolean canShowConnectivityDialog() {
        // The threshold is in seconds from config and falls back to 0 if the config or its
        // connectivity block is missing. For example, a threshold of 30 and a banner 10 s ago
        // gives 10000 ms against 30000 ms, so no new banner.
        long threshold = TimeUnit.SECONDS.toMillis(null != ConfigManager.getConfigManager().getAppConfig() &&
                null != ConfigManager.getConfigManager().getAppConfig().getConnectivity() ? ConfigManager.getConfigManager().getAppConfig().getConnectivity().getAlertSpacingThreshold() : 0);
        long currentDelta = System.currentTimeMillis() - connectivityShownMillis;
        Timber.d("Connectivity dialog check, delta [%dms] vs threshold [%dms]", currentDelta, threshold);
        // Strictly greater, so with a 0 threshold any elapsed time above 0 ms allows a new banner.
        return currentDelta > threshold;
    }

    protected void hideConnectivityDialog() {
        if (connectivityDialog != null && connectivityDialog.isShowing()) {
            connectivityDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so a stale reference cannot block
        // showLowConnectivityBanner.
        connectivityDialog = null;
    }

    private void startLoad() {
        if (!loadingConfigs) {
            loadingConfigs = true;
            // The environment load starts the chain; its results and later steps arrive through
            // the onMessage handlers below.
            EnvironmentLoader.getInstance().load();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EnvironmentCollection environmentCollection) {
        // Only the error case is handled here: the activity finishes with a toast.
        if (environmentCollection.doesErrorExist()) {
            finishError(R.string.error_app_init, "Failed to load environments: " + environmentCollection.getErrorLoading().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AppConfig appConfig) {
        // getErrorLoading gates the more-menu load. Inside its callback doesErrorExist is checked
        // again on the same config before countries are loaded.
        if (appConfig.getErrorLoading() == null) {
            MoreMenuLoader.getInstance().load(new Callback<MoreMenuHolder>() {

                @Override
                public void onResponse(@NonNull Call<MoreMenuHolder> call, @NonNull Response<MoreMenuHolder> response) {
                    if (!appConfig.doesErrorExist()) {
                        CountryLoader.getInstance().load();
                    } else {
                        finishError(R.string.error_app_init, "Failed to load required configs: " + appConfig.getErrorLoading().toString());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MoreMenuHolder> call, @NonNull Throwable error) {
                    // A network failure of the more-menu request ends startup just like a config
                    // error.
                    finishError(R.string.error_app_init, "Failed to load required configs: " + error.toString());
                }
            });
        } else {
            finishError(R.string.error_app_init, "Failed to load app config: " + appConfig.getErrorLoading().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CountryCodesWrapper wrapper) {
        // The wrapper's content is not read here; its arrival only triggers the IP location
        // lookup.
        IPLocationLoader.getInstance().load(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IPLocation ipLocation) {

        String locationString;

        // Country classification tries Europe first, then USA, then none. A missing or failed
        // lookup falls back to the per-flavor default string.
        if (ipLocation != null && !ipLocation.doesErrorExist()) {
            locationString =
                    (CountryUtil.getInstance().isCountryCodeInEurope(ipLocation.getCountry())) ?
                            getString(R.string.device_country_europe) :
                            (CountryUtil.getInstance().isCountryCodeInUSA(ipLocation.getCountry())) ?
                                    getString(R.string.device_country_usa) :
                                    getString(R.string.device_country_none);
        } else {
            Timber.e("GeoService returned an error: " + (ipLocation != null ? ipLocation.getErrorLoading().toString() : "no value returned." + "  Determining DEVICE_COUNTRY_OF_USAGE by build flavor."));
            // default to DEVICE_COUNTRY_OF_USAGE by build flavor.
            locationString = getString(R.string.default_device_location);
        }

        UserPreferences.getInstance().putSharedPreference(UserPreferences.DEVICE_COUNTRY_OF_USAGE, locationString);
        // The raw country is stored whenever a result object exists, even one carrying an error.
        if (ipLocation != null) {
            UserPreferences.getInstance().putSharedPreference(UserPreferences.IP_REGION, ipLocation.getCountry());
        }

        // Wait to initialize Krux as soon as necessary data (like country code location) is available.
        if (!Utils.isRyderEurope()) {
            initializeKrux();
        }

        // The policy, GPS and Play Services steps run only after the location preferences above
        // are written.
        checkForPolicyDialogs();
    }

    private void startApp() {
        // Checked again below, since a finish triggered elsewhere should not launch MainActivity
        // twice.
        if (!isFinishing()) {
            Intent intent = getIntent();
            Bundle extras = null;
            // Deep-link parsing runs only for VIEW intents (case-insensitive) or actions
            // containing NOTIFICATIONPRESSED. Any other launch passes null extras.
            if (intent != null && intent.getAction() != null && (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW) || intent.getAction().contains("NOTIFICATIONPRESSED"))) {
                Uri data = null;
                // A deepLink extra takes priority over the intent's data URI.
                if (getIntent().hasExtra("deepLink")) {
                    data = Uri.parse(getIntent().getStringExtra("deepLink"));
                } else if (getIntent().getData() != null) {
                    data = getIntent().getData();
                }

                if (data != null) {
                    Timber.i("Deep link data: " + data + " :: uri encoded path: " + data.getEncodedPath() + " :: path: " + data.getPath());
                    extras = DeepLinkUtil.determineDeepLink(data);
                } else {
                    Timber.e("Unable to determine deep link URI");
                }
            }

            if (!isFinishing()) {
                Intent launchIntent = MainActivity.getLaunchIntent(this, extras);
                startActivity(launchIntent);
                // Finishing the splash keeps it out of the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        }
    }

    private void finishError(@StringRes int messageResId, String message) {
        // The toast names a generic resource string while the detailed message only goes to the
        // log. The activity then finishes without opening MainActivity.
        Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show();
        Timber.e(message);
        finish();
    }

    private void tintLoadingSpinner() {

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarSplash);
        // mutate gives this bar its own drawable state, so the tint does not spread to other views
        // sharing the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        // SRC_IN keeps the spinner's shape and alpha but paints every visible pixel white.
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * Checks if the user has viewed the terms of use and shows them if not.
     */
    private void checkForPolicyDialogs() {
        if (shouldShowTermsOfUse()) {
            showTermsOfUseDialog(ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getTermsOfUseUrl());
        }
        else {
            // Tablets skip the GPS step and go straight to the Play Services check.
            if(DeviceUtils.isTablet()) {
                checkPlayServices();
            }
            else {
                startGPSCheck();
            }
        }

    }

    private boolean shouldShowTermsOfUse() {
        UserPreferences userPreferences = UserPreferences.getInstance();
        boolean hasViwedTerms = (userPreferences.getSavedData("termsOfUseViewed") != null);
        // A missing or unparsable saved version decodes to 0.0.0, which always counts as an older
        // major.
        Version oldVersion = Version.decode(userPreferences.getSavedData("lastVersionName"));
        Version newVersion = Version.decode("5.0.4");

        // The current version is saved before the result is used, so the next launch compares
        // against 5.0.4. From then on the dialog returns only while termsOfUseViewed is unset.
        userPreferences.putSharedPreference("lastVersionName", "5.0.4");

        // For example, saved 4.9.1 gives major 4 < 5, so the terms are shown again even if already
        // viewed; saved 5.0.0 with terms viewed gives false.
        return (!hasViwedTerms || newVersion.isMajorUpgrade(oldVersion));
    }

    private void showTermsOfUseDialog(@NonNull String termsOfUseUrl) {

        if (!isTermsOfUseDialogShowing) {

            isTermsOfUseDialogShowing = true;

            WebViewPopupViewModel viewModel = new WebViewPopupViewModel();
            viewModel.setPositiveButtonText(getString(R.string.privacy_accept));
            viewModel.setNegativeButtonText(getString(android.R.string.cancel));
            viewModel.setUrl(termsOfUseUrl);
            viewModel.setButtonsColor(ContextCompat.getColor(this, R.color.privacy_policy_button));
            final WebViewDialog webViewDialog = WebViewDialog.newInstance(viewModel);
            // Not cancelable, so Back cannot close the terms without a choice.
            webViewDialog.setCancelable(false);
            webViewDialog.setWebViewListener(new OnWebViewPopupClickListener() {
                @Override
                public void onPositiveClick() {
                    // The stored value only needs to be non-null; shouldShowTermsOfUse checks just
                    // its presence.
                    UserPreferences.getInstance().putSharedPreference("termsOfUseViewed", "termsOfUseViewed");
                    webViewDialog.dismiss();

                    // Same branching as checkForPolicyDialogs, so acceptance continues the flow
                    // from the same point.
                    if (DeviceUtils.isTablet()) {
                        checkPlayServices();
                    } else {
                        startGPSCheck();
                    }
                }

                @Override
                public void onNegativeClick() {
                    // Declining only shows an explanatory alert whose single button closes that
                    // alert; the startup flow does not advance from here.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaseSplashActivity.this);

                    builder
                            .setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.privacy_accept_terms))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

            });

            webViewDialog.show(getFragmentManager(), getString(R.string.action_privacy_policy));
        }
    }

    @Override
    public AnalyticsCall call() {
        return new SplashActivityCall();
    }

    @Override
    public boolean isConnectivityRequired() {
        // Always true here, which makes the connectivity banner offer Retry and finish the
        // activity on OK.
        return true;
    }

    private void startGPSCheck() {

        GPSStatus gpsStatus = GeoTracker.getGPSPermission();

        Timber.d("GeoStatus:- " + gpsStatus);

        // Three outcomes. With location services off, the user is asked to open settings or go on
        // without them. Without permission, permissions are requested and the flow resumes in
        // onRequestPermissionsResult. Otherwise the Play Services check runs directly.
        if (gpsStatus == GPSStatus.Disabled) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.gps_settings))
                    .setMessage(getString(R.string.gps_message_text))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.action_settings),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Cleared so onStart runs the load again on return, which
                                    // repeats the GPS check.
                                    loadingConfigs = false;
                                    startActivity(intent);
                                }
                            })
                    .setNegativeButton(getString(R.string.gps_dismiss),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Dismissing and cancelling both continue without GPS, into
                                    // the Play Services check.
                                    checkPlayServices();
                                }
                            })
                    .setNeutralButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            checkPlayServices();
                        }
                    })
                    .show();
        } else if (gpsStatus == GPSStatus.NotAllowed) {
            requestLocationPermissions();
        } else {
            // GPSStatus == GPSStatus.Enabled;
            checkPlayServices();
        }
    }

    private void initializeKrux() {
        // Both ids come from the loaded app config, so this must run after the config load, which
        // the IPLocation handler ensures.
        final String kruxId = ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getKruxId();
        String kruxAppLaunchId = ConfigManager.getConfigManager().getAppConfig().getGeneralConfig().getKruxAppLaunchId();

        KruxEventAggregator.initialize(this, kruxId, null, true);

        Bundle eventParameters = new Bundle();
        eventParameters.putString("application", "launch");
        eventParameters.putString("event_id", kruxAppLaunchId);

        // Fires a single launch event tagged with the configured launch id right after
        // initialization.
        KruxEventAggregator.fireEvent("event_uid", eventParameters);
    }

    private void requestLocationPermissions() {
        // Both coarse and fine access must already be granted to skip the request; otherwise both
        // are asked for under request code 0.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Timber.d("Access currently granted to GPS. Don't need to ask again");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    private void checkPlayServices() {
        // Stored in the field so onStart knows on return whether to recheck instead of reloading.
        playServicesError = getPlayServicesErrorCode();
        if (playServicesError == ConnectionResult.SUCCESS) {
            startApp();
        } else {
            handleGooglePlayServicesError(playServicesError);
        }
    }

    private int getPlayServicesErrorCode() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        return googleApiAvailability.isGooglePlayServicesAvailable(this);
    }

    private void handleGooglePlayServicesError(int errorCode) {
        // Only an outdated Play Services build blocks with a dialog. Any other non-success code,
        // such as missing services, still starts the app.
        if (errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED){
            showUpdatePlayServicesDialog();
        }
        else {
            startApp();
        }
    }

    private void showUpdatePlayServicesDialog() {
        // The null check prevents stacking a second dialog when the check runs again while one is
        // open.
        if (playServicesDialog == null) {
            View updatePlayServices = View.inflate(this, R.layout.dialog_update_play_services, null);
            updatePlayServices.findViewById(R.id.ok_button).setOnClickListener(updatePlayServicesClickListener);
            updatePlayServices.findViewById(R.id.cancel_button).setOnClickListener(cancelPlayServicesClickListener);
            updatePlayServices.findViewById(R.id.close_button).setOnClickListener(cancelPlayServicesClickListener);
            playServicesDialog = new AlertDialog.Builder(this)
                    .setView(updatePlayServices)
                    .create();
            // Not cancelable, so the user must pick update, cancel or close; cancel and close
            // continue into the app.
            playServicesDialog.setCancelable(false);
            playServicesDialog.show();
        }
    }

    private static final class Version {
        /**
         * Needs three dot-separated digit groups at the start and allows any suffix. For example,
         * 5.0.4-beta gives 5, 0, 4, while 5.0 does not match.
         */
        private static final String PATTERN = "^(\\d+)\\.(\\d+)\\.(\\d+).*";

        final int major;
        final int minor;
        final int patch;

        private Version(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }

        @NonNull
        static Version decode(@Nullable String versionName) {
            if (versionName != null) {
                Matcher matcher = Pattern.compile(PATTERN).matcher(versionName);
                if (matcher.matches()) {
                    try {
                        // parseInt throws only if a group exceeds int range, for example
                        // 99999999999.0.0; that case falls through to 0.0.0.
                        return new Version(Integer.parseInt(matcher.group(1)),
                                Integer.parseInt(matcher.group(2)),
                                Integer.parseInt(matcher.group(3)));
                    } catch(NumberFormatException e) {
                        Timber.e(e, "Failed to parse version [%s]", versionName);
                    }
                }
            }
            // Null, non-matching and overflowing input all end up here as 0.0.0.
            return new Version(0, 0, 0);
        }

        boolean isMajorUpgrade(@NonNull Version other) {
            // Only major numbers count: 5.0.4 against 4.9.9 is true, and against 5.9.0 is false.
            return this.major > other.major;
        }
    }
}
