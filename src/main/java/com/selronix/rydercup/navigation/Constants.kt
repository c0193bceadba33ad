/*
 * Holds the route strings of the app's screens as compile-time constants, plus one top-level
 * sentinel outside the object. A name in braces is a Navigation argument placeholder that is
 * filled in from the path, and anything after "?" holds optional query arguments.
 */
package com.selronix.rydercup.navigation

object Constants {
    const val HOME_SCREEN_ROUTE: String = "HOME"
    const val LIVE_SCREEN_ROUTE: String = "LIVE"
    const val SCORING_SCREEN_ROUTE: String = "SCORING"

    const val YEAR_SCREEN_ROUTE: String = "YEAR"
    const val TICKETS_SCREEN_ROUTE: String = "TICKETS"
    const val MY_TICKETS_SCREEN_ROUTE: String = "MYTICKETS"
    const val SHOP_SCREEN_ROUTE = "SHOP"
    const val TEAMS_SCREEN_ROUTE: String = "TEAMS"
    const val MEDIA_SCREEN_ROUTE: String = "MEDIA"
    const val HISTORY_SCREEN_ROUTE: String = "HISTORY"
    /**
     * The {year} segment is a required path argument, so a concrete route is HISTORY_DETAIL/
     * followed by the year value.
     */
    const val HISTORY_DETAIL_SCREEN_ROUTE: String = "HISTORY_DETAIL/{year}"
    const val MORE_SCREEN_ROUTE: String = "MORE"

    const val SCHEDULE_SCREEN_ROUTE: String = "SCHEDULE"
    const val RESULTS_SCREEN_ROUTE: String = "RESULTS"
    /**
     * team and isFromHome are query arguments, so plain RANKINGS still matches as long as their
     * argument definitions give defaults or allow null.
     */
    const val RANKINGS_SCREEN_ROUTE: String = "RANKINGS?team={team}&isFromHome={isFromHome}"
    const val RANKINGS_SEARCH_SCREEN_ROUTE: String = "RANKINGS_SEARCH"

    const val LATEST_SCREEN_ROUTE: String = "LATEST"
    const val LATEST_NEWS_ARTICLE_SCREEN_ROUTE: String = "LATEST_NEWS_ARTICLE_SCREEN_ROUTE"
    const val LATEST_NEWS_GALLERY_SCREEN_ROUTE: String = "LATEST_NEWS_GALLERY_SCREEN_ROUTE"
    const val LATEST_NEWS_VIDEO_SCREEN_ROUTE: String = "LATEST_NEWS_VIDEO_SCREEN_ROUTE"
    /**
     * A webUrl put into this route needs URL-encoding, since its own "?" or "&" would otherwise
     * split the query.
     */
    const val WEB_VIEW_SCREEN_ROUTE: String = "WEB_VIEW?webUrl={webUrl}&showShareButton={showShareButton}"

    const val VIDEO_PLAYER_SCREEN_ROUTE = "VIDEO_DETAIL"
    const val FULL_SCREEN_VIDEO_PLAYER_SCREEN_ROUTE = "FULL_SCREEN_VIDEO_DETAIL"
    const val ABOUT_SCREEN_ROUTE: String = "ABOUT"
    const val MANAGE_NOTIFICATION_SCREEN_ROUTE: String = "NOTIFICATIONS"
    const val SETTINGS_SCREEN_ROUTE: String = "SETTINGS"
    const val OTHER_SCREEN_ROUTE: String = "OTHER"
}

/** Route sentinel of PathFinder: the path opens MainVideoPlayerActivity instead of a screen. */
const val VIDEO_PLAYER = "VIDEO_PLAYER"
