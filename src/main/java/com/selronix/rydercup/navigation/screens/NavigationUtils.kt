package com.selronix.rydercup.navigation.screens

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.selronix.rydercup.screens.latestnews.LatestNewsUI

/**
 * Extension function to handle deeplink navigation from intent.
 * Resets the back stack to the home screen and then opens the matched destination.
 */
fun NavHostController.handleDeeplinkFromIntent(deepLinkUri: Uri?) {
    if (deepLinkUri == null || deepLinkUri.scheme != RyderCupNavigation.DEEPLINK_SCHEME) {
        return
    }

    val request = NavDeepLinkRequest.Builder
        .fromUri(deepLinkUri)
        .build()

    val match = graph.matchDeepLink(request)
    val matchingArgs = match?.matchingArgs
    val destinationRoute = if (match?.destination != null) {
        match.destination.route
    } else {
        null
    }

    val found = handleDeepLink(Intent(Intent.ACTION_VIEW, deepLinkUri))
    if (found) {
        // Only pop the existing back stack when the link matched a graph destination.
        navigate(HomeScreen.route()) {
            popUpTo(0) { inclusive = true }
        }

        when (destinationRoute) {
            LatestNewsVideoScreen.route() -> {
                val videoId = matchingArgs?.getString("videoId")
                LatestNewsUI.navigateToVideo(context, videoId)
            }

            LatestNewsArticleScreen.route(),
            LatestNewsGalleryScreen.route() -> {
                navigate(request, NavOptions.Builder().setLaunchSingleTop(true).build())
            }

            else -> {
                navigate(request, NavOptions.Builder().setLaunchSingleTop(true).build())
            }
        }
    }
}
