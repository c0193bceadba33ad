/*
 * Describes the news list destination. PathFinder returns its LATEST route for a news-media path
 * unless a web URL takes over.
 */
package com.selronix.rydercup.navigation.screens

import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object LatestNewsScreen : Screen {
    const val LATEST_NEWS_ROUTE = "LATEST"

    override fun route(): String = LATEST_NEWS_ROUTE

    override fun title(): String = LATEST_NEWS_ROUTE.parseNavScreenTitle()
}
