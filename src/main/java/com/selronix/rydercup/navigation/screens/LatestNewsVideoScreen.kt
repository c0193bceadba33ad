/*
 * Describes the news video destination, which takes a video id as the last path segment of its
 * custom-scheme deep link.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.parseNavScreenTitle

object LatestNewsVideoScreen : Screen {
    const val LATEST_NEWS_ROUTE = "LATEST_NEWS_VIDEO_SCREEN_ROUTE"

    override fun route(): String = LATEST_NEWS_ROUTE

    override fun title(): String = LATEST_NEWS_ROUTE.parseNavScreenTitle()

    /**
     * The id is nullable but defaults to String.empty, so reaching the screen through the plain
     * route, without an id, supplies that default instead of null.
     */
    override fun getArguments(): MutableList<NamedNavArgument> =
        mutableListOf(
            navArgument(name = VIDEO_ID) {
                type = NavType.StringType
                nullable = true
                defaultValue = String.empty
            }
        )

    override fun getDeeplinks(): List<NavDeepLink> {
        return listOf(
            navDeepLink {
                uriPattern = "rydercup://latest/video/{$VIDEO_ID}"
            })
    }
}
