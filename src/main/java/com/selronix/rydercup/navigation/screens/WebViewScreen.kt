/*
 * Describes the in-app web page destination. Callers build its route with routeWithUrl, and
 * rydercup links reach it through a deep link that maps the url query parameter to webUrl.
 */
package com.selronix.rydercup.navigation.screens

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.selronix.rydercup.navigation.Screen
import com.selronix.rydercup.utils.parseNavScreenTitle

object WebViewScreen : Screen {
    const val WEB_VIEW_ROUTE = "WEB_VIEW?webUrl={webUrl}&showShareButton={showShareButton}"

    override fun route(): String {
        return WEB_VIEW_ROUTE
    }

    fun routeWithUrl(
        url: String,
        showShareButton: Boolean = false,
    ) = WEB_VIEW_ROUTE.replace("{webUrl}", Uri.encode(url)).replace("{showShareButton}", showShareButton.toString())

    override fun getArguments(): List<NamedNavArgument> =
        mutableListOf(
            navArgument("webUrl") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("showShareButton") {
                type = NavType.BoolType
                defaultValue = false
            },
        )

    override fun title(): String = WEB_VIEW_ROUTE.parseNavScreenTitle()

    // Deep link support for web view
    override fun getDeeplinks(): List<NavDeepLink> =
        listOf(
            navDeepLink {
                // These links carry only webUrl, so showShareButton falls back to its default of
                // false.
                uriPattern = "rydercup://webview?url={webUrl}"
            },
        )
}
