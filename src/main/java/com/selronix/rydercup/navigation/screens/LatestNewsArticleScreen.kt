/*
 * Describes the news article destination, which takes an optional web URL argument and can be
 * opened by a custom-scheme deep link whose url query fills that argument.
 */
package com.selronix.rydercup.navigation.screens

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object LatestNewsArticleScreen : Screen {
    const val LATEST_NEWS_ROUTE = "LATEST_NEWS_ARTICLE_SCREEN_ROUTE"

    override fun route(): String = LATEST_NEWS_ROUTE

    override fun title(): String = LATEST_NEWS_ROUTE.parseNavScreenTitle()

    /**
     * The argument is nullable, so navigation or a deep link without the url value still matches,
     * and the screen then receives null.
     */
    override fun getArguments(): MutableList<NamedNavArgument> =
        mutableListOf(
            navArgument(name = WEB_URL) {
                type = NavType.StringType
                nullable = true
            }
        )

    override fun getDeeplinks(): List<NavDeepLink> {
        return listOf(
            navDeepLink {
                uriPattern = "rydercup://latest/article?url={$WEB_URL}"
            })
    }
}
