/*
 * Builds and parses the push tag strings used with Urban Airship, and stores the user's player
 * alert choices in UserPreferences. Player tags have the form Player_<id>_<type>, and getPlayers
 * turns a tag set back into player ids through isPlayerNotification and getPlayerIdFromTag. Which
 * player alert types are on is kept as one int bitmask, which persistPlayerNotification writes
 * through getTagMask and getEnabledPlayerNotifications decodes. The chosen player ids are kept as
 * one underscore-joined string that is read, appended to and rebuilt by the id methods.
 * setupDefaultNotifications adds the default tags for the running app variant and then requests a
 * registration update.
 */
package com.valdano.pga.rydercup.utils.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.urbanairship.UAirship;
import com.urbanairship.push.TagEditor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class NotificationUtils {

    /**
     * Fixed once at class load from Utils.isRyderUS(), so the same breaking-news tag is used for
     * the rest of the process.
     */
    public static final String BREAKING_NEWS_TAG = Utils.isRyderUS()? "BreakingNews_USA":"BreakingNews_EUR";
    public static final String TOP_NEWS_TAG = "TopNews";
    public static final String SPECTATOR_TAG = "Spectator Alerts";
    public static final String ROAR_TAG = "Roar";
    public static final String LOCATION_TAG = "LocationAlerts";

    public static final String TOTAL_SCORE_TAG = "TotalScore";
    public static final String START_OF_ROUND = "BeginRound";
    public static final String ROUND_COMPLETE = "EndRound";
    public static final String DOUBLE_BOGEY = "DoubleBogeyPlus";
    public static final String BIRDIES_EAGLES = "BirdieEagles";
    public static final String HOLE_BY_HOLE_SCORING = "HoleByHoleScore";

    /**
     * The separator joins the parts of player tags and also the stored player id list, which
     * getEnabledPlayerIds reads back by splitting on it.
     */
    private static final String PLAYER_PREFIX = "Player";
    private static final String ALL_SUFFIX = "All";
    private static final String SEPARATOR = "_";

    /**
     * Each entry is a prefix ending in "_" that gets "All" or a match value appended; every
     * close-match prefix also appears in ALL_MATCHES_TAGS.
     */
    private static final String[] CLOSE_MATCH_TAGS = {"Very_Close_Match_", "Dormie_"};
    private static final String[] ALL_MATCHES_TAGS = {"Close_Match_", "Very_Close_Match_", "Dormie_", "Match_"};


    // Ensure these match up with the tags defined above:
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({START_OF_ROUND, ROUND_COMPLETE, DOUBLE_BOGEY, BIRDIES_EAGLES, HOLE_BY_HOLE_SCORING})
    private @interface PlayerNotificationTag {
    }

    // Ensure these match up with the tag definitions
    private static final int START_OF_ROUND_MASK = 1<<0;
    /**
     * Each mask is its own bit (1, 2, 4, 8, 16) inside the saved PLAYER_NOTIFICATIONS int, so
     * changing a bit position would change the meaning of values already saved.
     */
    private static final int ROUND_COMPLETE_MASK = 1<<1;
    private static final int DOUBLE_BOGEY_MASK = 1<<2;
    private static final int BIRDIES_EAGLES_MASK = 1<<3;
    private static final int HOLE_BY_HOLE_SCORING_MASK = 1<<4;


    private NotificationUtils() {
        // prevents instantiation
    }

    @NonNull
    public static String getTaggifiedPlayer(@NonNull String type, @NonNull String value) {
        // Example: type "EndRound" and value "123" give "Player_123_EndRound", which
        // getPlayerIdFromTag turns back into "123".
        return PLAYER_PREFIX + SEPARATOR + value + SEPARATOR + type;
    }

    /**
     * Tags without the "Player_" prefix are ignored and malformed player tags are skipped; because
     * the result is a set, "Player_7_BeginRound" and "Player_7_EndRound" together give just {"7"}.
     */
    @NonNull
    public static Set<String> getPlayers(@NonNull Set<String> tags) {
        Set<String> playerSet = new HashSet<>();

        for (String tag : tags) {
            if (isPlayerNotification(tag)) {
                String playerId = getPlayerIdFromTag(tag);
                if (playerId != null) {
                    playerSet.add(playerId);
                }
            }
        }
        return playerSet;
    }

    @NonNull
    public static Set<String> getTaggifiedAllMatches() {
        Set<String> taggifiedMatches = new HashSet<>();

        for (String tag : ALL_MATCHES_TAGS) {
            // Gives the four tags "Close_Match_All", "Very_Close_Match_All", "Dormie_All" and
            // "Match_All".
            taggifiedMatches.add(tag + ALL_SUFFIX);
        }

        return taggifiedMatches;
    }

    @NonNull
    public static Set<String> getTaggifiedCloseMatches() {
        Set<String> taggifiedMatches = new HashSet<>();

        for (String tag : CLOSE_MATCH_TAGS) {
            taggifiedMatches.add(tag + ALL_SUFFIX);
        }

        return taggifiedMatches;
    }

    @NonNull
    public static Set<String> getTaggifiedMatchByMatch(String value) {
        // The value is appended to each of the four prefixes; for example "3" gives
        // "Close_Match_3", "Very_Close_Match_3", "Dormie_3" and "Match_3".
        Set<String> taggifiedMatches = new HashSet<>();

        for (String tag : ALL_MATCHES_TAGS) {
            taggifiedMatches.add(tag + value);
        }

        return taggifiedMatches;
    }

    /**
     * Read-modify-write of the bitmask: enabling ORs the tag's bit in and disabling clears it.
     * Example: saved 5 with DOUBLE_BOGEY (4) disabled gives 5 & ~4 = 1. A tag outside the five
     * known ones maps to mask 0, so the value is written back unchanged.
     */
    public static void persistPlayerNotification(@NonNull @PlayerNotificationTag String tag, boolean enabled) {
        int mask = getTagMask(tag);
        UserPreferences userPreferences = UserPreferences.getInstance();

        int currentNotifications = userPreferences.getIntSavedData(UserPreferences.PLAYER_NOTIFICATIONS);
        int newNotifications;

        if (enabled) {
            newNotifications = currentNotifications | mask;
        }
        else {
            newNotifications = currentNotifications & (~mask);
        }

        userPreferences.putSharedPreference(UserPreferences.PLAYER_NOTIFICATIONS, newNotifications);
    }
    /**
     * Zero clears every bit, so getEnabledPlayerNotifications then returns an empty set.
     */
    public static void clearPlayerNotifications() {
        UserPreferences.getInstance().putSharedPreference(UserPreferences.PLAYER_NOTIFICATIONS, 0);
    }

    @NonNull
    public static Set<String> getEnabledPlayerNotifications() {
        Set<String> notifications = new HashSet<>();
        UserPreferences userPreferences = UserPreferences.getInstance();
        // Each set bit adds its tag string; for example a saved 9 (1 + 8) gives BeginRound and
        // BirdieEagles.
        int enabledNotifications = userPreferences.getIntSavedData(UserPreferences.PLAYER_NOTIFICATIONS);

        if ((enabledNotifications & START_OF_ROUND_MASK) != 0) {
            notifications.add(START_OF_ROUND);
        }

        if ((enabledNotifications & ROUND_COMPLETE_MASK) != 0) {
            notifications.add(ROUND_COMPLETE);
        }

        if ((enabledNotifications & DOUBLE_BOGEY_MASK) != 0) {
            notifications.add(DOUBLE_BOGEY);
        }

        if ((enabledNotifications & BIRDIES_EAGLES_MASK) != 0) {
            notifications.add(BIRDIES_EAGLES);
        }

        if ((enabledNotifications & HOLE_BY_HOLE_SCORING_MASK) != 0) {
            notifications.add(HOLE_BY_HOLE_SCORING);
        }

        return notifications;
    }

    public static boolean isPlayerNotification(@NonNull String tag) {
        // Only the prefix is checked, so a tag passing here may still lack a second separator and
        // be rejected later by getPlayerIdFromTag.
        return tag.startsWith(PLAYER_PREFIX + "_");
    }

    @NonNull
    public static Set<String> getEnabledPlayerIds() {
        Set<String> playerIds = new HashSet<>();
        UserPreferences userPreferences = UserPreferences.getInstance();
        String playerIdsPref = userPreferences.getSavedData(UserPreferences.PLAYER_NOTIFICATION_IDS);
        Timber.d("Player IDs pref: [%s]", playerIdsPref);

        // An empty or missing preference gives an empty set; "12_34" gives {"12", "34"}, and
        // repeated ids collapse into one entry.
        if (!TextUtils.isEmpty(playerIdsPref)) {
            Collections.addAll(playerIds, playerIdsPref.split(SEPARATOR));
        }

        return playerIds;
    }

    /**
     * Appends without checking for an existing entry: saved "12" plus "34" becomes "12_34", and
     * adding "12" again stores "12_34_12".
     */
    public static void addPlayerId(@NonNull String playerId) {
        UserPreferences userPreferences = UserPreferences.getInstance();
        String enabledPlayerIdsPref = userPreferences.getSavedData(UserPreferences.PLAYER_NOTIFICATION_IDS);
        String newPlayerIds;

        if (!TextUtils.isEmpty(enabledPlayerIdsPref)) {
            newPlayerIds = enabledPlayerIdsPref + SEPARATOR + playerId;
        }
        else {
            newPlayerIds = playerId;
        }

        userPreferences.putSharedPreference(UserPreferences.PLAYER_NOTIFICATION_IDS, newPlayerIds);
    }

    public static void removePlayerId(@NonNull String playerId) {
        // Works on the parsed set, so every copy of the id is removed and any duplicate entries
        // are written back only once.
        Set<String> enabledPlayerIds = getEnabledPlayerIds();
        boolean removed = enabledPlayerIds.remove(playerId);

        if (removed) {
            // When the last id is removed the key is deleted rather than saved as an empty string;
            // when the id was not present nothing is written.
            if (enabledPlayerIds.isEmpty()) {
                resetPlayerIds();
            }
            else {
                StringBuilder newPlayerIdsPref = new StringBuilder();
                // The flag keeps the separator off the front, so {"12", "34"} is saved as "12_34"
                // or "34_12", depending on the HashSet's iteration order.
                boolean first = true;

                for (String enabledPlayerId : enabledPlayerIds) {
                    if (first) {
                        first = false;
                    }
                    else {
                        newPlayerIdsPref.append(SEPARATOR);
                    }

                    newPlayerIdsPref.append(enabledPlayerId);
                }

                UserPreferences userPreferences = UserPreferences.getInstance();
                userPreferences.putSharedPreference(UserPreferences.PLAYER_NOTIFICATION_IDS, newPlayerIdsPref.toString());
            }
        }
    }

    public static void resetPlayerIds() {
        UserPreferences userPreferences = UserPreferences.getInstance();
        userPreferences.removeFromSharedPreference(UserPreferences.PLAYER_NOTIFICATION_IDS);
    }

    /**
     * Takes the text between the first and last separator. For "Player_123_EndRound", start is 6
     * and end is 10, so substring(7, 10) gives "123". With only one separator start equals end, so
     * null is returned and a warning is logged.
     */
    @Nullable
    private static String getPlayerIdFromTag(@NonNull String tag) {
        String playerId = null;
        int start = tag.indexOf(SEPARATOR);
        int end = tag.lastIndexOf(SEPARATOR);

        if (start >= 0 && end > start) {
            playerId = tag.substring(start + 1, end);
        }
        else {
            Timber.w("Invalid player tag [%s]", tag);
        }

        return playerId;
    }

    /**
     * Maps one of the five player tag strings to its bit; any other string gives 0, which callers
     * then treat as having no bit.
     */
    private static int getTagMask(@NonNull @PlayerNotificationTag String tag) {
        int mask;

        switch (tag) {
            case START_OF_ROUND:
                mask = START_OF_ROUND_MASK;
                break;

            case ROUND_COMPLETE:
                mask = ROUND_COMPLETE_MASK;
                break;

            case DOUBLE_BOGEY:
                mask = DOUBLE_BOGEY_MASK;
                break;

            case BIRDIES_EAGLES:
                mask = BIRDIES_EAGLES_MASK;
                break;

            case HOLE_BY_HOLE_SCORING:
                mask = HOLE_BY_HOLE_SCORING_MASK;
                break;

            default:
                mask = 0;
                break;
        }

        return mask;
    }

    public static void debugDump(@NonNull String extra, @NonNull Set<String> tags) {
    }

    /**
     * True only if every "<prefix>All" tag from ALL_MATCHES_TAGS is in the set; a set missing even
     * one of the four gives false.
     */
    public static boolean isSubscribedToAllMatches(Set<String> tags) {
        return containsTags(tags, ALL_MATCHES_TAGS);
    }

    /**
     * Needs only the two close-match "All" tags, so a set can pass this check while failing
     * isSubscribedToAllMatches.
     */
    public static boolean isSubscribedToCloseMatches(Set<String> tags) {
        return containsTags(tags, CLOSE_MATCH_TAGS);
    }

    private static boolean containsTags(Set<String> tags, String[] tagsToCheck) {
        for (String checkTag : tagsToCheck) {
            if (!tags.contains(checkTag + ALL_SUFFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plain containsAll, so an empty matchTags set always gives true.
     */
    public static boolean isSubscribedToMatchByMatch (Set<String> tags, Set<String> matchTags) {
        return tags.containsAll(matchTags);
    }

    /**
     * Only the first matching variant is used, checked in the order champ, Ryder US, Ryder Europe.
     * Each branch also saves a preference flag recording that the alert was switched on. If no
     * variant matches, apply commits no tag changes, but a registration update is still requested.
     */
    public static void setupDefaultNotifications() {
        TagEditor tagEditor = UAirship.shared().getPushManager().editTags();
        if (Utils.isChamp()) {
            tagEditor.addTag(TOP_NEWS_TAG);
            UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_TOP_NEWS_ALERT, true);
        } else if (Utils.isRyderUS()) {
            tagEditor.addTag(BREAKING_NEWS_TAG);
            UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_BREAKING_NEWS_ALERT, true);
        } else if (Utils.isRyderEurope()) {
            tagEditor.addTag(BREAKING_NEWS_TAG);
            tagEditor.addTag(SPECTATOR_TAG);
            UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_BREAKING_NEWS_ALERT, true);
            UserPreferences.getInstance().putSharedPreference(UserPreferences.SPECTATOR_NEWS_UA_TAG, true);
        }
        // The tag edits are committed with apply before updateRegistration is requested.
        tagEditor.apply();
        UAirship.shared().getPushManager().updateRegistration();
    }
}
