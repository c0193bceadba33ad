package com.selronix.rydercup.navigation.screens

object RyderCupNavigation {
    const val DEEPLINK_SCHEME = "rydercup"
    const val DEEPLINK_PREFIX = "$DEEPLINK_SCHEME://"
}

/** Argument names of the routes and deep links; the screens read them under these keys. */
const val YEAR = "year"
const val WEB_URL = "webUrl"
const val VIDEO_ID = "videoId"
