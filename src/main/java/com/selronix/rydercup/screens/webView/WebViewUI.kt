/*
 * Shows a web page inside the app, with a header holding a back button and an optional share
 * button. UI reads the URL and share flag from the navigation bundle, adds a webview query flag,
 * and hands both to WebViewScreen. Deep links raised by the page go back through the same
 * pop-to-start navigation pattern used elsewhere. WebViewScreen keeps the URL the web view reports
 * in remembered state, so sharing sends the page currently shown. It also logs a screen view on
 * every resume.
 */
package com.selronix.rydercup.screens.webView

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.WebViewScreen
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selronix.rydercup.R
import com.selronix.rydercup.receivers.ShareBroadcastReceiver
import com.selronix.rydercup.ui.components.webView.WebViewItem
import com.selronix.rydercup.ui.components.webView.WebViewViewModel
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.wildSand

class WebViewUI : ScreenUI {
    @Composable
    override fun UI(navController: NavController, bundle: Bundle?, destination: NavDestination) {
        val ai = LocalAnalyticsInterface.current

        val webUrl  = bundle?.getString("webUrl")
        // Bundle.getBoolean already returns false for a missing key, so the elvis operator only
        // covers a null bundle.
        val showShareButton = bundle?.getBoolean("showShareButton") ?: false

        // With no bundle or no webUrl entry, nothing is drawn and no view event is logged.
        if (webUrl != null) {
            // For example, "page?a=1" becomes "page?a=1&webview=1", while a URL that already
            // carries webview=0 keeps its own value.
            val urlWithWebViewParam = webUrl.appendQueryIfMissing("webview", "1")
            WebViewScreen(url = urlWithWebViewParam, showShare = showShareButton, onBackClick = {
                navController.popBackStack()
                ai.trackEvent("Tap Back Button", mutableMapOf("screen_name" to WebViewScreen.title()))
            }, onUrlChanged = { deepLink : String ->
                navController.navigate(deepLink) {
                    // Pops back to the graph's start destination with saved state and reuses a
                    // matching top entry, as with the other tab-style navigations.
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


/**
 * Returns the URL rebuilt through Uri, unchanged if the key is already present with any value.
 * Otherwise the key and value are appended as an encoded query parameter.
 */
fun String.appendQueryIfMissing(key: String, value: String): String {
    val uri = Uri.parse(this)
    return if (uri.getQueryParameter(key) != null) uri.toString()
    else uri.buildUpon().appendQueryParameter(key, value).build().toString()
}

@Composable
internal fun WebViewScreen(
    url: String,
    showShare: Boolean,
    onBackClick: () -> Unit = {},
    onUrlChanged: (url: String) -> Unit,
    model: WebViewViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsInterface.current
    // Runs on every ON_RESUME, so returning from the background or from the share chooser logs
    // another view with the initial url.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        analytics.trackEvent("View Screen", mutableMapOf("screen_name" to WebViewScreen.title(), "webview_url" to url))
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Seeded with the initial url and then overwritten by WebViewItem's updatedUrl callback,
        // so share picks up in-page navigation.
        val state = remember { mutableStateOf(url) }
        WebViewSubHeader(
            showShare = showShare,
            onShareClick = {
                val intent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, state.value)
                    type = "text/plain"
                }
                val receiver = Intent(context, ShareBroadcastReceiver::class.java)
                receiver.putExtra(Intent.EXTRA_TEXT, state.value)
                // Mutable so the chooser can report the chosen component to the receiver
                val pendingIntent =
                    PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        null,
                        pendingIntent.intentSender
                    )
                )
            },
            onBackClick = onBackClick,
        )
        // Receives the initial url, not the tracked state, and forwards landing-page deep links
        // through onUrlChanged to app navigation.
        WebViewItem(
            url,
            updatedUrl = {
                state.value = it
            },
            navigateLandingPage = {
                onUrlChanged(it)
            },
            consentPayload = model.getOneTrustConsentPayload()
        )
    }
}

@Composable
fun WebViewSubHeader(
    showShare: Boolean,
    onShareClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The 56dp height minus 16dp vertical padding on each side leaves 24dp for content, matching
    // the button size. The second padding call adds 20dp horizontal insets.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(wildSand)
            .padding(vertical = 16.dp, horizontal = 0.dp)
            .padding(vertical = 0.dp, horizontal = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A 24dp circular back button pinned to the start edge. The whole circle is the click
        // target that calls onBackClick.
        Row(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .border(1.dp, core_navy, shape = CircleShape)
                .align(Alignment.CenterStart)
                .clickable(onClick = { onBackClick() }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.foundation.Image(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.padding(start = 7.5.dp, end = 9.5.dp),
                colorFilter = ColorFilter.tint(core_navy)
            )
        }
        // The share button is drawn only when requested, mirroring the back button at the end
        // edge.
        if (showShare) {
            Row(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .border(1.dp, core_navy, shape = CircleShape)
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = { onShareClick() }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.share_button_dark),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(core_navy)
                )
            }
        }
    }
}
