package com.selronix.rydercup.navigation.screens

object RyderCupNavigation {
    const val DEEPLINK_SCHEME = "rydercup"
    const val DEEPLINK_PREFIX = "$DEEPLINK_SCHEME://"
}
