/*
 * Routes content items and live channels from the main activity to the right screen, service or
 * player, and offers small helpers for team flags, URL placeholders, running-service checks and a
 * fixed content base URL. displayContent dispatches on content type to the show methods or the
 * video navigator, while playStream starts the radio service for audio channels and, for video,
 * may first show a Gigya registration screen whose events decide when live video plays.
 * Registration success is stored in UserPreferences under GIGYA_REGISTERED, by both the shared
 * socialize listener and the plugin's afterSubmit handler, and that stored value is what lets
 * playStream skip registration later.
 */
package com.valdano.pga.rydercup.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSPluginFragment;
import com.gigya.socialize.android.event.GSPluginListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.GalleryActivity;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.analytics.AnalyticsView;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.enums.NavigationSource;
import com.valdano.pga.rydercup.fragments.CourseHoleFragment;
import com.valdano.pga.rydercup.fragments.MinuteByMinuteFragment;
import com.valdano.pga.rydercup.fragments.NewsFragment;
import com.valdano.pga.rydercup.fragments.PlayerProfileFragment;
import com.valdano.pga.rydercup.model.config.GigyaConfig;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.radio.RadioViewModel;
import com.valdano.pga.rydercup.service.RadioService;

import java.util.Hashtable;
import java.util.Locale;

import timber.log.Timber;

public class ContentUtils {
    /**
     * Team names compared ignoring case against the team string given to showTeamFlag.
     */
    private static final String TEAM_US = "USA";
    private static final String TEAM_EUROPE = "Europe";

    /**
     * Token that applyUrlSubstitution replaces with REGION_USA or REGION_EUROPE according to the
     * selected team.
     */
    private static final String REGION_PLACEHOLDER = "[region]";
    private static final String REGION_USA = "usa";
    private static final String REGION_EUROPE = "europe";

    /**
     * Token that applyLocalization replaces according to the localization language.
     */
    private static final String LANGUAGE_PLACEHOLDER = "[language]";

    /**
     * Gigya plugin event names and error codes checked in the onEvent handler of
     * displayGigyaRegistration; GIGYA_LOGIN_SUCCESSFUL is the value stored under GIGYA_REGISTERED
     * once a login succeeds.
     */
    private static final String GIGYA_HIDE_EVENT = "hide";
    private static final String GIGYA_AFTER_SUBMIT_EVENT = "afterSubmit";
    private static final String GIGYA_LOGIN_SUCCESSFUL = "1";
    private static final String GIGYA_USER_CANCELLED_ERROR_CODE = "200001";
    private static final String GIGYA_UNAUTHORIZED_USER_ERROR_CODE = "403005";
    private static final String GIGYA_ERROR_CODE_NONE = "0";

    /**
     * Shared listener set on the Gigya API before the registration screen shows; only onLogin
     * acts, storing the registered flag so playStream skips registration next time, and the other
     * callbacks do nothing.
     */
    private static final GSSocializeEventListener SOCIALIZE_LISTENER = new GSSocializeEventListener() {
        @Override
        public void onLogin(String provider, GSObject user, Object response) {
            UserPreferences.getInstance().putSharedPreference(UserPreferences.GIGYA_REGISTERED, GIGYA_LOGIN_SUCCESSFUL);
        }

        @Override
        public void onConnectionAdded(String provider, GSObject user, Object response) {
        }

        @Override
        public void onConnectionRemoved(String provider, Object response) {
        }

        @Override
        public void onLogout(Object response) {
        }
    };

    /**
     * Dispatches on the item's content type: articles, galleries and holes go through the show
     * methods, videos go to VideoNavigator with true as the third argument, and promos switch to
     * the minute-by-minute fragment; any other type is only logged and nothing opens.
     */
    public static void displayContent(@NonNull final MainActivity activity, @NonNull final ContentItem item, @NonNull AnalyticsView analyticsView) {
        ContentType contentType = item.getContentType();
        switch (contentType) {
            case article:
                ContentUtils.showArticle(activity, item);
                break;
            case gallery:
                ContentUtils.showGallery(activity, item);
                break;
            case video:
                VideoNavigator.playVideo(activity, item, true);
                break;
            case hole:
                ContentUtils.showCourseHole(activity, item);
                break;
            case promo:
                activity.changeFragment(MinuteByMinuteFragment.class.getSimpleName(), NavigationSource.EMBEDDED_CONTENT);
                break;
            default:
                Timber.e("Unrecognized item content type: " + item.getContentType());
                return;
        }
    }

    /**
     * Audio channels start the radio service and log a conversion click; other channels play as
     * live video unless registration is enabled in config, no registered flag is saved yet and
     * Utils.isRyderEurope is false, in which case the registration screen shows first.
     */
    public static void playStream(@NonNull final MainActivity activity, @NonNull AnalyticsView analyticsView, @NonNull LiveChannel item) {

        if (item.isAudio()) {
            Intent radioPlayerIntent = new Intent(activity, RadioService.class);
            // The service receives the stream twice: as the whole view model under
            // STREAM_VIEW_MODEL and as separate title, id and radioInfo extras, with the stream
            // URL inside the radioInfo bundle.
            RadioViewModel radioViewModel = new RadioViewModel(item.getLiveStateText(), item.getPrimaryStreamUrl(), item.getImage(), item.getChannelId());
            radioPlayerIntent.putExtra("STREAM_VIEW_MODEL", radioViewModel);

            radioPlayerIntent.setAction("radioPlay");

            radioPlayerIntent.putExtra("title", radioViewModel.title);
            radioPlayerIntent.putExtra("id", radioViewModel.channelId);


            Bundle radioInfo = new Bundle(1);
            radioInfo.putString("audioUrl", radioViewModel.streamUrl);
            radioPlayerIntent.putExtra("radioInfo", radioInfo);

            activity.getBaseContext().startService(radioPlayerIntent);


            // Fills the analytics_interaction_value format string with the click, app name and web
            // radio strings, and tracks that label with a conversion click parameter of "1".
            String conversionClick = String.format(Locale.getDefault(), activity.getString(R.string.analytics_interaction_value),
                    activity.getString(R.string.analytics_interaction_click_value),
                    activity.getString(R.string.analytics_core_app_name_value),
                    activity.getString(R.string.analytics_interaction_web_radio_value));

            Hashtable<String, Object> params = new Hashtable<String, Object>();
            params.put(activity.getString(R.string.analytics_conversion_click), "1");

            TrackingUtil.getInstance().trackEvent(conversionClick, analyticsView, params);

        } else {
            final GigyaConfig gigyaConfig = ConfigManager.getConfigManager().getAppConfig().getGigyaConfig();
            // All four conditions must hold for registration to show; for example, with
            // registration enabled but GIGYA_REGISTERED already stored as "1", the saved data is
            // not empty, so video plays at once.
            if (gigyaConfig != null && gigyaConfig.isRegistrationEnabled() && TextUtils.isEmpty(UserPreferences.getInstance().getSavedData(UserPreferences.GIGYA_REGISTERED)) && !Utils.isRyderEurope()) {
                displayGigyaRegistration(activity, item);
            } else {
                VideoNavigator.playLiveVideo(activity, item);
            }
        }
    }


    /**
     * Builds the screen parameters from config, opens the Gigya account plugin as a dialog
     * fragment tagged "Login", and plays the live channel when the user succeeds, hides the screen
     * or dismisses it with a true tag.
     */
    private static void displayGigyaRegistration(@NonNull MainActivity activity, @NonNull final LiveChannel item) {
        GSObject params = new GSObject();

        GigyaConfig config = ConfigManager.getConfigManager().getAppConfig().getGigyaConfig();

        // Without a Gigya config the params stay empty and the plugin still opens with them.
        if (config != null) {
            params.put(activity.getString(R.string.gigya_screen_set_key), config.getScreenSet());
            params.put(activity.getString(R.string.gigya_start_screen_key), config.getStartScreen());
            params.put(activity.getString(R.string.gigya_cid_key), config.getCid());
            params.put(activity.getString(R.string.gigya_provider_key), activity.getString(R.string.gigya_provider_value));
        }

        GSPluginFragment fragment = GSPluginFragment.newInstance(activity.getString(R.string.gigya_account_key), params, true);

        // On dismiss, live video plays only when the boolean tag is true; a false tag ends without
        // playing anything.
        fragment.setOnDismissListener((tag, data) -> {
            if (!tag) {
                return;
            }
            VideoNavigator.playLiveVideo(activity, item);
        });

        // The shared listener is set on the API instance, so a login reported there also stores
        // the registered flag.
        GSAPI.getInstance().setSocializeEventListener(SOCIALIZE_LISTENER);
        fragment.setPluginListener(new GSPluginListener() {
            @Override
            public void onLoad(GSPluginFragment pluginFragment, GSObject data) {
                Timber.e("Load with Gigya.");
            }

            @Override
            public void onError(GSPluginFragment pluginFragment, GSObject error) {
                Timber.e("Error with logging into Gigya.");
            }

            @Override
            public void onEvent(GSPluginFragment pluginFragment, GSObject event) {
                // A missing eventName reads as empty and the event is ignored.
                String eventName = event.getString("eventName", "");
                if (!TextUtils.isEmpty(eventName)) {
                    if (GIGYA_AFTER_SUBMIT_EVENT.equalsIgnoreCase(eventName)) {
                        try {
                            // With no response nothing happens and the plugin stays open;
                            // otherwise it is dismissed before the response is parsed.
                            String response = event.getString("response", null);
                            if (response != null) {
                                pluginFragment.dismiss();
                                GSObject loginResponse = new GSObject(response);
                                // A missing errorCode reads as empty, which isLoginSuccessful
                                // rejects, so such a response shows the generic error toast; only
                                // the two cancel codes show the access-needed toast instead.
                                String errorCode = loginResponse.getString("errorCode", "");
                                if (!isLoginSuccessful(errorCode)) {
                                    if (isCancelledErrorCode(errorCode)) {
                                        Toast.makeText(activity, R.string.gigya_need_access_error_code, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(activity, R.string.gigya_generic_login_error, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Success stores the registered flag before playing the
                                    // channel, so later playStream calls go straight to video.
                                    UserPreferences.getInstance().putSharedPreference(UserPreferences.GIGYA_REGISTERED, GIGYA_LOGIN_SUCCESSFUL);
                                    VideoNavigator.playLiveVideo(activity, item);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing the response or acting on it is logged
                            // and swallowed, so it never reaches the plugin.
                            Timber.e(e, "onEvent: Exception when working with results of Gigya");
                        }
                    } else if (GIGYA_HIDE_EVENT.equalsIgnoreCase(eventName)) {
                        // A hide event plays the channel whether or not the user registered.
                        VideoNavigator.playLiveVideo(activity, item);
                    }
                }
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "Login");

    }

    /**
     * Tracks the gallery and starts the gallery activity in a new task, passing the gallery id
     * inside a bundle under the "gallery" extra; items of another type are only logged.
     */
    public static void showGallery(@NonNull MainActivity activity, @NonNull final ContentItem item) {
        if (item.getContentType() == ContentType.gallery) {
            Intent galleryIntent = new Intent();
            galleryIntent.setClass(activity, GalleryActivity.class);
            TrackingUtil.getInstance().trackGallery(item);
            Bundle extras = new Bundle();
            extras.putString("galleryId", item.galleryId);
            galleryIntent.putExtra("gallery", extras);
            galleryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(galleryIntent);
        } else {
            Timber.e("Content item is NOT a %s!  Item id given: %s :: item type: %s", ContentType.gallery.getApiString(), item.getId(), item.getContentType().getApiString());
        }
    }

    /**
     * Tracking runs before the type check, so a non-article item is still tracked and then only
     * logged.
     */
    public static void showArticle(@NonNull MainActivity activity, @NonNull final ContentItem item) {
        TrackingUtil.getInstance().trackArticle(item);

        if (item.getContentType() == ContentType.article) {
            activity.pushFragment(NewsFragment.newInstance(item.webUrl, item.title));
        } else {
            Timber.e("Content item is NOT a %s!  Item id given: %s :: item type: %s", ContentType.article.getApiString(), item.getId(), item.getContentType().getApiString());
        }
    }

    /**
     * Switches to the course hole fragment by its simple class name; the item is only type-checked
     * and not passed on.
     */
    private static void showCourseHole(@NonNull MainActivity activity, @NonNull final ContentItem item) {
        if (item.getContentType() == ContentType.hole) {
            activity.changeFragment(CourseHoleFragment.class.getSimpleName(), NavigationSource.EMBEDDED_CONTENT);
        } else {
            Timber.e("Content item is NOT a %s!  Item id given: %s :: item type: %s", ContentType.hole.getApiString(), item.getId(), item.getContentType().getApiString());
        }
    }


    /**
     * Clears the image for the champ app or an empty team, sets the Europe or US flag for a name
     * matching in any case (for example "usa"), and for any other team leaves the current image
     * unchanged and only logs it.
     */
    public static void showTeamFlag(@NonNull ImageView imageView, String itemTeam) {
        // For the champ app, we don't use the flags at all
        if (Utils.isChamp() || TextUtils.isEmpty(itemTeam)) {
            imageView.setImageDrawable(null);
        } else if (TEAM_EUROPE.equalsIgnoreCase(itemTeam)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.ic_eu_flag));
        } else if (TEAM_US.equalsIgnoreCase(itemTeam)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.ic_us_flag));
        } else {
            Timber.e("Item team %s, not recognized", itemTeam);
        }
    }

    /**
     * A null activity is ignored and nothing opens.
     */
    public static void showPlayerProfile(MainActivity activity, String profileId) {
        if (activity != null) {
            activity.pushFragment(PlayerProfileFragment.newInstance(profileId));
        }
    }

    /**
     * True only for the user-cancelled and unauthorized-user codes, which get the access-needed
     * toast.
     */
    private static boolean isCancelledErrorCode(@NonNull String errorCode) {
        switch (errorCode) {
            case GIGYA_USER_CANCELLED_ERROR_CODE:
            case GIGYA_UNAUTHORIZED_USER_ERROR_CODE:
                return true;
            default:
                return false;
        }
    }

    private static boolean isLoginSuccessful(@Nullable String errorCode) {
        // Only null or GIGYA_ERROR_CODE_NONE count as success; any other code, an empty one
        // included, counts as failure.
        return errorCode == null || GIGYA_ERROR_CODE_NONE.equals(errorCode);
    }

    /**
     * Replaces the [region] segment in the provided video url with a string
     * denoting which team's region it is for.
     *
     * @param url the video url
     * @return the provided video url with the new region injected.
     */
    @NonNull
    public static String applyUrlSubstitution(@NonNull String url) {
        // Without the token, or when the selected team matches neither team string, the URL comes
        // back unchanged; for example "a/[region]/b" with the USA team selected becomes "a/usa/b",
        // and every occurrence of the token is replaced.
        if (url.contains(REGION_PLACEHOLDER)) {
            if (UserPreferences.getInstance().getSelectedTeam().equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_usa)))
                return url.replace(REGION_PLACEHOLDER, REGION_USA);
            else if (UserPreferences.getInstance().getSelectedTeam().equalsIgnoreCase(BaseApplication.getContext().getString(R.string.team_europe))) {
                return url.replace(REGION_PLACEHOLDER, REGION_EUROPE);
            }
        }
        return url;
    }

    /**
     * Replaces the [language] segment in the provided text with a string
     * denoting the current localization language.
     *
     * @param text the text that includes [language] keyword
     * @return the provided text with the language injected.
     */
    @NonNull
    public static String applyLocalization(@NonNull String text) {
        // French fills every token with "french" and English strips it out; any other language is
        // logged and the text comes back with the token still in place.
        if (text.contains(LANGUAGE_PLACEHOLDER)) {
            switch (LocalizationUtil.getLocalizationLanguage()) {
                case FRENCH:
                    return text.replace(LANGUAGE_PLACEHOLDER, "french");
                case ENGLISH:
                    return text.replace(LANGUAGE_PLACEHOLDER, "");
                default:
                    Timber.d("Device language %s is not recognized.", LocalizationUtil.getLocalizationLanguage());
            }
        }

        return text;
    }

    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = null;
        try {
            // Asks the activity manager for the running services with no limit on their count and
            // matches them by fully qualified class name; a missing manager or a failed cast gives
            // false.
            manager = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (serviceClass.getName().equals(service.service.getClassName())) {
                        return true;
                    }
                }
            }
        } catch (ClassCastException e) {
            Timber.e(e);
        }
        return false;
    }


    /**
     * Returns a fixed base URL for on-course content that is built into the code and not read from
     * config.
     */
    public static String getOnCourseContentUrl() {

        return "https://s3.eu-west-3.amazonaws.com/rydercup-2018/";
    }
}
