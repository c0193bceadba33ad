package com.valdano.pga.rydercup.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton to handle accessing the user preferences.
 *
 */
public class UserPreferences {
    /**
     * The shared preferences used by the golf app.
     */
    private SharedPreferences sharedPreferences;

    /**
     * The name of the shared preferences file.
     */
    private static final String NAME = UserPreferences.class.getName();

    /**
     * The version suffix appended to the preference keys.
     */
    private static String version = "_2018_0";

    /**
     * The name of the shared preference containing the last version name of the app.
     */
    public static final String LAST_VERSION_NAME = "lastVersionName";

    /**
     * The name of the shared preference containing the team selection.
     */
    public static final String TEAM_SELECTION = "teamSelection" + version;

    /**
     * The name of the shared preference containing the country of usage of the device.
     */
    public static final String DEVICE_COUNTRY_OF_USAGE = "countryOfUsage" + version;

    /**
     * The name of the shared preference containing the ip region.
     */
    public static final String IP_REGION = "ipRegion" + version;

    /**
     * The name of the shared preference containing the dismiss timestamp
     */
    public static final String BREAKING_NEWS_DISMISS_TIMESTAMP = "breakingNewsDismissTimestamp" + version;

    /**
     * The name of the shared preference containing the terms of use viewed.
     */
    public static final String TERMS_OF_USE_VIEWED = "termsOfUseViewed";

    /**
     * The name of the shared preference containing the ad_id for the user
     */
    public static final String ADVERTISER_ID = "advertiserId" + version;

    /**
     * the name of the shared preference containing the notification count at first launch
     */
    public static final String NOTIFICATION_COUNT = "notificationCount" + version;

    /**
     * the name of the shared preference containing the campaign tracking code
     */
    public static final String CAMPAIGN_TRACKING = "campaignTracking" + version;

    /**
     * the name of the shared preference containing the analytics tracking player type
     */
    public static final String ANALYTICS_TRACKING_PLAYER_TYPE = "analyticsTrackingPlayerType" + version;

    /**
     * the name of the shared preference containing the gigya registration true/false
     */
    public static final String GIGYA_REGISTERED = "gigyaRegistered" + version;

    /**
     * the name of the shared preference containing the kochava unique string
     */
    public static final String KOCHAVA_LIVE_UNIQUE = "kochavaUnique" + version;

    /**
     * the name of the shared preference containing the acceptance of privacy agreement
     */
    public static final String PRIVACY_VIEWED = "privacyViewed" + version;

    /**
     * the name of the shared preference containing the date the mobile privacy policy was accepted
     */
    public static final String MOBILE_POLICY_ACCEPTEDON_DATE = "mobilePolicyAcceptance" + version;

    /**
     * the name of the sharedpreference containing the geolocation string
     */
    public static final String GEOLOCATION = "geoLocation" + version;

    /**
     * The name of the shared preference containing whether the first golf page viewed.
     */
    public static final String GOLFMODE_PAGEONE_VIEWED = "golfmodePageOne" + version;

    /**
     * The name of the shared preference containing whether the second golf page was viewed.
     */
    public static final String GOLFMODE_PAGETWO_VIEWED = "golfmodePageTwo" + version;

    /**
     * The name of the shared preference for the camera intro.
     */
    public static final String CAMERA_FIRST = "cameraIntro" + version;

    /**
     * The initial Localytics OnCourse integration event to track
     */
    public static final String INITIAL_ON_COURSE_LOCALYTICS = "onCourseLocalytics" + version;

    /**
     * The initial Localytics push IO integration event to track
     */
    public static final String INITIAL_PUSH_IO = "pushIO" + version;

    /**
     * The initial OnCourse push IO integration event to track
     */
    public static final String INITIAL_ON_COURSE_PUSH_IO = "onCoursePushIO" + version;

    /**
     * The app config shared preference bundle
     */
    public static final String BUNDLE_APP_CONFIG = "appConfig" + version;

    /**
     * The dfp config shared preference bundle.
     */
    public static final String BUNDLE_DFP_CONFIG = "dfpConfig" + version;

    /**
     * The more menu shared preference bundle
     */
    public static final String BUNDLE_MORE_MENU = "more_menu" + version;

    /**
     * The current environment config shared preference bundle.
     */
    public static final String BUNDLE_CURRENT_ENVIRONMENT = "currentEnvironment" + version;

    /**
     * The ad config in gson string format
     */
    public static final String AD_CONFIG_GSON = "freewheelGson" + version;

    /**
     * The notifications for player pages
     */
    public static final String PLAYER_NOTIFICATIONS = "playerNotifications" + version;

    /**
     * These keys get the version suffix, so "firstAppLaunch" is stored as "firstAppLaunch_2018_0".
     * Changing `version` makes every suffixed value read as unset. LAST_VERSION_NAME and
     * TERMS_OF_USE_VIEWED carry no suffix and keep their values.
     */
    public static final String PLAYER_NOTIFICATION_IDS = "playerNotificationsIds" + version;
    public static final String FIRST_APP_LAUNCH = "firstAppLaunch" + version;
    public static final String HAS_TOGGLED_SPECTATOR_ALERT = "hasToggledSpectatorAlert" + version;
    public static final String HAS_TOGGLED_LOCATION_ALERT = "hasToggledLocationAlert" + version;
    public static final String LAST_BREAKING_NEWS_HASH = "lastBreakingNewsHash" + version;
    /**
     * The stored key strings differ from the constant names. Renaming a string, not the constant,
     * drops the value already saved under the old key.
     */
    public static final String SHOW_APP_RATING_DIALOG = "showappreviewdialog" + version;
    public static final String APP_LAUNCHES_UNTIL_NEXT_PROMPT = "applaunchesuntilnextprompt" + version;

    public static final String HAS_TOGGLED_TOP_NEWS_ALERT = "topNewsAlert" + version;
    public static final String HAS_TOGGLED_BREAKING_NEWS_ALERT = "breakingNewsAlert" + version;
    public static final String SPECTATOR_NEWS_UA_TAG = "spectatorNewsAlert" + version;
    public static final String HAS_TOGGLED_TOTAL_SCORE_ALERT = "totalScoreAlert" + version;
    public static final String HAS_TOGGLED_ROAR_ALERT = "roarNewsAlert" + version;

    /**
     * Favorites are kept as a string set under one key, not as separate entries per player.
     */
    public static final String FAVORITE_PLAYERS_IDS = "favoritePlayersIds" + version;

    public static final String MEDIA_FILTER = "mediaFilter" + version;

    /**
     * The instance to handle all requests to the preferences.
     */
    private static UserPreferences sPreferences;

    /**
     * The file name is the fully qualified class name, so moving or renaming this class opens a
     * different, empty preferences file.
     */
    private UserPreferences() {
        sharedPreferences = BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Get the single instance of the user preferences for the app.
     *
     * @return The single instance of the user preferences.
     */
    public static UserPreferences getInstance() {
        // Built on first use, and the same instance is returned after that.
        if (sPreferences == null) {
            sPreferences = new UserPreferences();
        }

        return sPreferences;
    }

    /**
     * Remove the value stored for the key from the shared preferences.
     *
     * @param key The key of the value to remove.
     */
    public void removeFromSharedPreference(@NonNull String key) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * Store a value in the shared preferences or clear the
     * value if value is null.
     *
     * @param key   The key to store in the shared preferences.
     * @param value The value to store in the shared preferences.
     */
    public void putSharedPreference(@NonNull String key, @Nullable String value) {
        // Unlike the other setters, this one uses commit(), which writes to disk before returning.
        // A null value removes the key, so getSavedData then returns null.
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Store a value in the shared preferences.
     *
     * @param key   The key to store in the shared preferences.
     * @param value The value to store in the shared preferences.
     */
    public void putSharedPreference(@NonNull String key, long value) {
        // apply() writes in the background. A read right after still sees the new value.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Store a value in the shared preferences.
     *
     * @param key   The key to store in the shared preferences.
     * @param value The value to store in the shared preferences.
     */
    public void putSharedPreference(@NonNull String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Store a value in the shared preferences.
     *
     * @param key   The key to store in the shared preferences.
     * @param value The value to store in the shared preferences.
     */
    public void putSharedPreference(@NonNull String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Get the saved data at the key if any is set.
     *
     * @param key The key to get the data for.
     * @return the data at the key or null if it is not set.
     */
    public String getSavedData(@NonNull String key) {
        return sharedPreferences.getString(key, null);
    }

    /**
     * Get the saved data at the key if any is set.
     *
     * @param key The key to get the data for.
     * @return the data at the key or the default value if it is not set.
     */
    public long getLongSavedData(@NonNull String key) {
        // An unset key and a stored 0 both return 0.
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * @param key The key of integer value
     * @return int from preferences
     */
    public int getIntSavedData(@NonNull String key) {
        // An unset key and a stored 0 both return 0. Use the two-argument form to tell them apart.
        return getIntSavedData(key, 0);
    }

    /**
     * @param key The key of integer value
     * @param defaultValue The default value to return if there is no value
     * @return int from preferences
     */
    public int getIntSavedData(@NonNull String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public boolean getBooleanSavedData(@NonNull String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @SuppressLint("ApplySharedPref")
    public void toggleFavoritePlayerId(String playerId, boolean isFavorite) {
        // The set returned by getStringSet must not be changed in place, so it is copied before
        // adding or removing.
        Set<String> favorites = sharedPreferences.getStringSet(FAVORITE_PLAYERS_IDS, new HashSet<>());
        Set<String> newFavorites = new HashSet<>(favorites);

        // Adding an id already present or removing one that is absent leaves the set unchanged,
        // but it is still written.
        if (isFavorite)
            newFavorites.add(playerId);
        else
            newFavorites.remove(playerId);

        // commit() finishes the disk write before returning. The lint warning for using it is
        // suppressed above.
        sharedPreferences.edit().putStringSet(FAVORITE_PLAYERS_IDS, newFavorites).commit();
    }

    public Set<String> getFavoritePlayersIds() {
        Set<String> favorites = sharedPreferences.getStringSet(FAVORITE_PLAYERS_IDS, new HashSet<>());
        // Callers get a copy, so changing it does not touch the stored set.
        return new ArraySet<>(favorites);
    }

    @SuppressLint("ApplySharedPref")
    public void setMediaFilter(String eventId) {
        Set<String> eventIds = sharedPreferences.getStringSet(MEDIA_FILTER, new HashSet<>());
        Set<String> newEvents = new HashSet<>(eventIds);
        // Adding an id that is already present changes nothing.
        newEvents.add(eventId);

        sharedPreferences.edit().putStringSet(MEDIA_FILTER, newEvents).commit();
    }

    @SuppressLint("ApplySharedPref")
    public void removeMediaFilter(String eventId) {
        Set<String> eventIds = sharedPreferences.getStringSet(MEDIA_FILTER, new HashSet<>());
        Set<String> newEvents = new HashSet<>(eventIds);
        // Removing an id that is not present changes nothing, but the set is still written.
        newEvents.remove(eventId);

        sharedPreferences.edit().putStringSet(MEDIA_FILTER, newEvents).commit();
    }

    public Set<String> getMediaFilters() {
        Set<String> eventIds = sharedPreferences.getStringSet(MEDIA_FILTER, new HashSet<>());
        // Callers get a copy, so changing it does not touch the stored set.
        return new ArraySet<>(eventIds);
    }

    /**
     * @return the selected team
     */
    public String getSelectedTeam() {
        //if it is null, return the team based on the brand
        String team = getSavedData(TEAM_SELECTION);
        // With no stored team, the default comes from the brand and is saved. From then on
        // isSelectedTeamSet() returns true. For any other brand, null is returned and nothing is
        // stored.
        if (team == null) {
            Context context = BaseApplication.getContext();
            if (Utils.isRyderUS()) {
                team = context.getString(R.string.team_usa);
                putSharedPreference(TEAM_SELECTION, team);
            } else if (Utils.isRyderEurope()) {
                team = context.getString(R.string.team_europe);
                putSharedPreference(TEAM_SELECTION, team);
            }
        }
        return team;
    }

    /**
     * @param team Sets the selected team.
     */
    public void setSelectedTeam(String team) {
        putSharedPreference(TEAM_SELECTION, team);
    }

    /**
     * @return true or false if the team was set or not
     */
    public boolean isSelectedTeamSet() {
        // Calling getSelectedTeam() on a US or Europe brand stores a default, so this turns true
        // after that call.
        return getSavedData(TEAM_SELECTION) != null;
    }

    /**
     * @return true if the selected team is usa else false
     * When no team is set, returns true only for the Ryder Cup US brand.
     */
    public boolean isSelectedTeamUS() {
        String selectedTeam = getSavedData(TEAM_SELECTION);
        // Falls back to the brand without storing anything, unlike getSelectedTeam().
        if (selectedTeam == null) {
            //For default team select we are using brand's value.
            return Utils.isRyderUS();
        }
        Context context = BaseApplication.getContext();
        // The comparison ignores case, so "USA" and "usa" both count as the US team.
        return selectedTeam.equalsIgnoreCase(context.getString(R.string.team_usa));
    }
}
