package com.valdano.pga.rydercup.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.fragments.CourseHoleFragment;
import com.valdano.pga.rydercup.fragments.HomeFragment;
import com.valdano.pga.rydercup.fragments.LiveListFragment;
import com.valdano.pga.rydercup.fragments.MediaFragment;
import com.valdano.pga.rydercup.fragments.MinuteByMinuteFragment;
import com.valdano.pga.rydercup.fragments.MoreMenuFragment;
import com.valdano.pga.rydercup.fragments.TeamsFragment;
import com.valdano.pga.rydercup.fragments.WayfinderFragment;
import com.valdano.pga.rydercup.views.scoring.ScoringFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

/**
 * Utility object for dealing with deep links
 */
public class DeepLinkUtil {

    /**
     * These values are matched case-sensitively against the app scheme's host or against path
     * segments. Renaming one breaks links already in circulation.
     */
    public static final String DEEP_LINK_COURSE = "course";
    public static final String DEEP_LINK_HOME = "home";
    public static final String DEEP_LINK_LIVE = "live";
    public static final String DEEP_LINK_MEDIA = "media";
    public static final String DEEP_LINK_MINUTE_BY_MINUTE = "minute-by-minute";
    public static final String DEEP_LINK_MORE = "more";
    public static final String DEEP_LINK_NEWS = "news";
    public static final String DEEP_LINK_PHOTOS = "photos";
    public static final String DEEP_LINK_SCORING = "scoring";
    public static final String DEEP_LINK_TEAMS = "teams";
    public static final String DEEP_LINK_VIDEOS = "videos";
    public static final String DEEP_LINK_COURSE_CAM = "course-cam";
    public static final String DEEP_LINK_WAYFINDER = "wayfinder";
    /**
     * This is the key in the result bundle. The URI carries the campaign id in the "cid" query
     * parameter instead.
     */
    public static final String DEEP_LINK_CAMPAIGN_ID = "campaignId";

    /**
     * Deep link identifier
     */
    public static final String DEEP_LINK_INDICATOR = "deepLink";
    /**
     * Bundle entry identifying what module (fragment) to launch from the deep link.
     */
    public static final String DEEP_LINK_MODULE_NAME = "moduleName";
    /**
     * Bundle entry with module options, a bundle to be passed as the arguments to the module (fragment).
     */
    public static final String DEEP_LINK_MODULE_OPTIONS = "moduleOptions";
    /**
     * Keys are deep link indicators and values are fragment simple class names. Several indicators
     * share a fragment and differ only in their module options.
     */
    private static final SimpleArrayMap<String, String> MODULE_TO_NAME = new SimpleArrayMap<>();

    /*
    Maps each deep link indicator to the simple class name of the fragment it opens.
    */
    static {
        MODULE_TO_NAME.put(DEEP_LINK_HOME, HomeFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_SCORING, ScoringFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_COURSE, CourseHoleFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_MEDIA, MediaFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_MORE, MoreMenuFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_VIDEOS, MediaFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_NEWS, MediaFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_PHOTOS, MediaFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_TEAMS, TeamsFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_LIVE, LiveListFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_MINUTE_BY_MINUTE, MinuteByMinuteFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_COURSE_CAM, MoreMenuFragment.class.getSimpleName());
        MODULE_TO_NAME.put(DEEP_LINK_WAYFINDER, WayfinderFragment.class.getSimpleName());
    }

    /**
     * Determines if a provided URI is in fact a deep link and if so, what module it is pointing to.
     *
     * @param deepLinkUri The uri to process
     * @return Bundle with the module name, campaign id and module options
     */
    @NonNull
    public static Bundle determineDeepLink(@NonNull Uri deepLinkUri) {
        // Options are built from the raw indicator, not the fragment name, because videos, news,
        // photos and media all resolve to MediaFragment.
        String deepLinkIndicator = getModuleName(deepLinkUri);
        // Never null. A missing "cid" yields "", so the result bundle always holds a campaign id.
        String campaignId = getCampaingId(deepLinkUri);
        String deepLinkModuleName = getDeepLinkModuleName(deepLinkIndicator);
        Bundle deepLinkOptions = getDeepLinkOptions(deepLinkUri, deepLinkIndicator);
        return getDeepLinkBundle(deepLinkModuleName, campaignId, deepLinkOptions);
    }

    /**
     * Returns null when the segment is not a recognised path indicator.
     */
    @Nullable
    public static Bundle getDeepLink(@NonNull String pathSegment) {
        return getDeepLink(pathSegment, null);
    }

    @Nullable
    public static Bundle getDeepLink(@NonNull String pathSegment, @Nullable Bundle moduleOptions) {
        // Stays null unless the segment passes doesSegmentHaveDeepLink, so course-cam and
        // wayfinder always give null here.
        Bundle deepLink = null;

        if (doesSegmentHaveDeepLink(pathSegment)) {
            String moduleName = getDeepLinkModuleName(pathSegment);
            // The capacity is only a sizing hint, and the bundle still grows when options are
            // added. No campaign id is stored on this path.
            deepLink = new Bundle(1);
            deepLink.putString(DEEP_LINK_MODULE_NAME, moduleName);

            if (moduleOptions != null) {
                deepLink.putBundle(DEEP_LINK_MODULE_OPTIONS, moduleOptions);
            }
        }

        return deepLink;
    }

    /**
     * Method to follow deep link
     *
     * @param deepLink Deep link to follow
     */
    public static void followDeepLink(@Nullable String deepLink, @NonNull Activity activity) {
        // A null or empty link starts nothing.
        if (!TextUtils.isEmpty(deepLink)) {
            Intent intent = MainActivity.getLaunchIntent(BaseApplication.getContext(), determineDeepLink(Uri.parse(deepLink)));
            activity.startActivity(intent);
        }
    }

    /**
     * Tries to read the module indicator out of the specified URI.  If the URI cannot be translated
     * to a module indicator then home is returned as a default.
     *
     * @param deepLinkUri The Uri to extract a module indicator from
     * @return The module indicator or the home indicator
     */
    private static String getModuleName(@NonNull Uri deepLinkUri) {
        // Home is the fallback when the scheme and path give no recognised indicator.
        String deepLinkIndicator = DEEP_LINK_HOME;
        List<String> segments = deepLinkUri.getPathSegments();

        // With the app's own scheme, the host is the indicator, for example
        // <app_segment>://scoring gives "scoring". The host is returned even if unrecognised, and
        // unknown values later fall back to HomeFragment.
        if (deepLinkUri.getScheme().equalsIgnoreCase(BaseApplication.getContext().getString(R.string.app_segment))) {
            if (!TextUtils.isEmpty(deepLinkUri.getHost())) {
                deepLinkIndicator = deepLinkUri.getHost();
            }
        } else if (!segments.isEmpty() && segments.get(0).equalsIgnoreCase(BaseApplication.getContext().getString(R.string.app_segment)) && segments.size() > 1) {

            // Scans from the last segment back to index 1, stopping at the first empty one. The
            // deepest recognised segment wins, so /<app_segment>/media/videos gives "videos".
            for (int i = segments.size() - 1; i > 0 && !TextUtils.isEmpty(segments.get(i)); i--) {
                if (doesSegmentHaveDeepLink(segments.get(i))) {
                    deepLinkIndicator = segments.get(i);
                    break;
                }
            }
        }

        Timber.i("Module name: %s", deepLinkIndicator);
        return deepLinkIndicator;
    }

    @NonNull
    private static String getCampaingId(@NonNull Uri deepLinkUri) {
        // getQueryParameter returns null when "cid" is absent.
        String campaingId = deepLinkUri.getQueryParameter("cid");
        if (campaingId == null) {
            campaingId = "";
        }

        Timber.i("Campaign ID: %s", campaingId);
        return campaingId;
    }

    /**
     * Translates a path segment of the URI into a module name.  The default is to
     * return the home module name.
     *
     * @param deepLinkIndicator The segment to translate
     * @return The simple class name to be used with this fragment
     */
    @DeepLinkModule
    @NonNull
    private static String getDeepLinkModuleName(@NonNull String deepLinkIndicator) {
        String moduleName;

        // Lookup is exact and case-sensitive, so "Scoring" falls back to HomeFragment.
        if (MODULE_TO_NAME.containsKey(deepLinkIndicator)) {
            moduleName = MODULE_TO_NAME.get(deepLinkIndicator);
        } else {
            moduleName = HomeFragment.class.getSimpleName();
        }

        Timber.i("Deep link module name: %s", moduleName);
        return moduleName;
    }

    /**
     * Converts a URI into a specific Bundle with options to be sent to the fragment module
     *
     * @param deepLinkUri       The uri to convert
     * @param deepLinkIndicator The name of the module
     * @return The bundle ready to be passed to the Fragment based on its name
     */
    @NonNull
    private static Bundle getDeepLinkOptions(@NonNull Uri deepLinkUri, @NonNull String deepLinkIndicator) {
        // Indicators without a case, such as home, scoring and teams, get an empty options bundle.
        Bundle options = new Bundle();
        String contentId;

        switch (deepLinkIndicator) {
            case DEEP_LINK_VIDEOS:
                options = MediaFragment.instanceArgs(ContentType.video, null, null, null, null);
                break;
            case DEEP_LINK_NEWS:
                options = MediaFragment.instanceArgs(ContentType.article, null, null, null, null);
                break;
            case DEEP_LINK_PHOTOS:
                options = MediaFragment.instanceArgs(ContentType.gallery, null, null, null, null);
                break;
            case DEEP_LINK_COURSE_CAM:
                // course-cam opens MoreMenuFragment with its flag set to true, while "more" passes
                // false.
                options = MoreMenuFragment.instanceArgs(true, null);
                break;
            case DEEP_LINK_MORE:
                // The last path segment is passed through unchecked. With a host-style link and no
                // path, it is null.
                options = MoreMenuFragment.instanceArgs(false, deepLinkUri.getLastPathSegment());
                break;
            case DEEP_LINK_MEDIA:
                // Parameters are checked in the order video, article, gallery, slug. Each
                // non-empty one replaces the earlier options, so slug takes precedence over all
                // the others.
                contentId = deepLinkUri.getQueryParameter("video");
                if (!TextUtils.isEmpty(contentId)) {
                    // This is recorded whenever a video id is present, even if a later parameter
                    // replaces the options.
                    UserPreferences.getInstance().putSharedPreference(UserPreferences.ANALYTICS_TRACKING_PLAYER_TYPE,
                            BaseApplication.getContext().getString(R.string.analytics_video_player_type_deep_link_value));
                    options = MediaFragment.instanceArgs(ContentType.video, contentId, null, null, null);
                }
                contentId = deepLinkUri.getQueryParameter("article");
                if (!TextUtils.isEmpty(contentId)) {
                    options = MediaFragment.instanceArgs(ContentType.article, contentId, null, null, null);
                }

                contentId = deepLinkUri.getQueryParameter("gallery");
                if (!TextUtils.isEmpty(contentId)) {
                    options = MediaFragment.instanceArgs(ContentType.gallery, contentId, null, null, null);
                }

                String slug = deepLinkUri.getQueryParameter("slug");
                if (!TextUtils.isEmpty(slug)) {
                    options = MediaFragment.instanceArgs(ContentType.article, null, slug, null, null);
                }
                break;
            default:
                Timber.e("unrecognized deeplink: " + deepLinkIndicator);
                break;
        }

        return options;
    }

    @NonNull
    private static Bundle getDeepLinkBundle(@NonNull String modulName, @NonNull String campaingId, @NonNull Bundle options) {
        Bundle deepLink = new Bundle();
        deepLink.putString(DEEP_LINK_MODULE_NAME, modulName);
        deepLink.putString(DEEP_LINK_CAMPAIGN_ID, campaingId);
        deepLink.putBundle(DEEP_LINK_MODULE_OPTIONS, options);
        return deepLink;
    }

    /**
     * course-cam and wayfinder are not listed. A path segment cannot select them; only the app
     * scheme's host can.
     */
    private static boolean doesSegmentHaveDeepLink(String segment) {
        boolean haveDeepLink = false;

        switch (segment) {
            case DEEP_LINK_HOME:
            case DEEP_LINK_LIVE:
            case DEEP_LINK_COURSE:
            case DEEP_LINK_MEDIA:
            case DEEP_LINK_PHOTOS:
            case DEEP_LINK_NEWS:
            case DEEP_LINK_VIDEOS:
            case DEEP_LINK_SCORING:
            case DEEP_LINK_TEAMS:
            case DEEP_LINK_MORE:
            case DEEP_LINK_MINUTE_BY_MINUTE:
                haveDeepLink = true;
                break;
        }

        return haveDeepLink;
    }

    /**
     * Specifies one of the DeepLinkUtil modules
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeepLinkModule {}
}
