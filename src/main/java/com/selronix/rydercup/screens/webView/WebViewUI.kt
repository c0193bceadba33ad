package com.selronix.rydercup.screens.webView

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.WebViewScreen

class WebViewUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, bundle: Bundle?, destination: NavDestination) {
        val ai = LocalAnalyticsInterface.current

        val webUrl  = bundle?.getString("webUrl")
        // A missing bundle or missing key both leave the share button hidden.
        val showShareButton = bundle?.getBoolean("showShareButton") ?: false

        // Without a webUrl argument this screen renders nothing.
        if (webUrl != null) {
            val urlWithWebViewParam = appendQueryIfMissing(url = webUrl, param = "webview", value = "1")
            // Back pops this screen first, then logs the tap under the WebViewScreen title.
            WebViewScreen(webUrl = urlWithWebViewParam, showShareButton = showShareButton, backButtonTapped = {
                navController.popBackStack()
                ai.trackEvent("Tap Back Button", mutableMapOf("screen_name" to WebViewScreen.title()))
            }, navigateTo = { deepLink : String ->
                navController.navigate(deepLink) {
                    // Same rule as other screens: deep links clear to the start destination,
                    // saving and restoring state.
                    popUpTo(navController.graph.findStartDestination().id) {
                        this.saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }// end navigate
            })
        }// end if
    }// End UI
}// end WebViewUI
