package com.valdano.pga.rydercup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.TypedValue;

import com.amazon.device.ads.AdRegistration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import timber.log.Timber;

/**
 * Utility class for accessing device/system information in a centralized way
 */
public class DeviceUtils {
    /**
     * Saved whenever ad tracking is limited, no ad info is returned, or the lookup fails.
     */
    private static final String LIMITED_AD_TRACKING_AD_ID = "0000-0000-00000000-0000";

    /**
     * Looks up the tablet boolean from resources and returns it
     *
     * @return True if the device is a tablet
     */
    public static boolean isTablet() {
        return BaseApplication.getContext().getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Convenience method for retrieving the application versionCode from the manifest.
     *
     * @return versionCode or 0 if it cannot be retrieved.
     */
    public static int getVersionCode() {
        // Stays 0 if the package lookup throws.
        int versionCode = 0;

        try {
            versionCode = BaseApplication.getContext().getPackageManager().getPackageInfo(BaseApplication.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Error retrieving version code.  Using value of 0.");
        }

        return versionCode;
    }

    /**
     * Loads the advertiser id provided by Google Play Services, saves it into SharedPreferences
     * and then initializes the Amazon sdk. When ad tracking is limited a placeholder id is saved.
     */
    public static void loadAdvertiserId() {
        // The Play Services lookup blocks, so it runs on the io scheduler. The preference write
        // and SDK setup run on the main thread.
        Single
                .fromPublisher(subscriber -> {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getContext());
                        if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                            subscriber.onNext(adInfo.getId());
                        } else {
                            subscriber.onNext(LIMITED_AD_TRACKING_AD_ID);
                        }
                        // Exactly one id is emitted and then completed, which Single.fromPublisher
                        // needs to produce its value.
                        subscriber.onComplete();
                    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        subscriber.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorReturn(throwable -> {
                    Timber.e(throwable);
                    return LIMITED_AD_TRACKING_AD_ID;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adId -> {
                    UserPreferences.getInstance().putSharedPreference(UserPreferences.ADVERTISER_ID, (String) adId);
                    initializeAmazonSdk();
                });
    }

    /**
     * Initializes Application interface with Amazon sdk
     */
    private static void initializeAmazonSdk() {
        AdRegistration.getInstance(BaseApplication.getContext().getString(R.string.amazon_sdk_app_id), BaseApplication.getContext());
        AdRegistration.useGeoLocation(false);
        AdRegistration.enableLogging(false);
        AdRegistration.enableTesting(false);
    }

    public static String getAdId() {
        // Returns "" until loadAdvertiserId has saved a value.
        String savedAdId = UserPreferences.getInstance().getSavedData(UserPreferences.ADVERTISER_ID);
        if (savedAdId == null) {
            savedAdId = "";
        }
        return savedAdId;
    }

    public static String getOrientation(Context context) {
        String returnVal = context.getString(R.string.analytics_orientation_portrait_value);
        // A non-Activity context always reports portrait.
        if (context instanceof Activity && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            returnVal = context.getString(R.string.analytics_orientation_landscape_value);
        }
        return returnVal;
    }

    /**
     * @param context Context used to read the current configuration
     * @return True when the orientation of the device is in landscape, False otherwise
     */
    public static boolean isLandscape(Context context) {
        return (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation);
    }

    /**
     * This method converts density independent pixels to device specific pixels.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return The px equivalent to dp depending on device density, truncated to an int
     */
    public static int convertDpToPx(int dp) {
        // The result is truncated toward zero. For example, 3 dp at density 1.5 is 4.5 px, giving
        // 4; 16 dp at density 2.0 gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, BaseApplication.getContext().getResources().getDisplayMetrics());
    }
}
