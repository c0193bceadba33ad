/*
 * Shows a fixed-height green strip holding a WebView that loads the address supplied by
 * RolexBannerViewModel. Link taps inside the page call onClick and hand the link to another app,
 * while loads the page starts itself stay inside the banner. A touch listener swallows drag
 * movement so the page cannot be scrolled. The WebView is built once in the AndroidView factory,
 * so the address is read only when the view is created.
 */
package com.selronix.rydercup.ui.components.ads.rolex

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.ui.theme.rolexGreen

@Composable
fun RolexBanner(
    height: Double = 90.0,
    model: RolexBannerViewModel = hiltViewModel(),
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(rolexGreen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The factory runs only when the view is first created and there is no update block, so a
        // later change to model.rolexUrl does not reload an existing WebView.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = android.view.ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    webViewClient = object : WebViewClient() {
                        // Returning true keeps every tapped link out of the banner: the click callback
                        // fires first, then the URL opens in whatever app handles ACTION_VIEW.
                        // Navigations without a tap load in place.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest,
                        ): Boolean {
                            if (!request.hasGesture()) return false
                            onClick()
                            // request.url is passed unchanged, so the receiving app decides how to
                            // handle its scheme.
                            Intent(Intent.ACTION_VIEW, request.url).also { configuration ->
                                try {
                                    context.startActivity(configuration)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app handles this link.
                                }
                            }
                            return true
                        }
                    }

                    // A transparent background lets the column's rolexGreen show through wherever
                    // the page draws no background of its own.
                    setBackgroundColor(Color.Transparent.toArgb())
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false

                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.builtInZoomControls = false
                    settings.displayZoomControls = false
                    settings.setSupportZoom(false)
                    settings.javaScriptEnabled = true

                    // Each ACTION_MOVE is consumed before the WebView sees it, so dragging never
                    // scrolls or pans the page, while down and up events return false and still
                    // reach the WebView, which keeps link taps working.
                    setOnTouchListener { view, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                            view.performClick()
                            return@setOnTouchListener true // stops the movement.
                        }
                        false
                    }
                    loadUrl(model.rolexUrl)
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)

                }
            },
            modifier = Modifier
                .height(height.dp)
                .fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun RolexBannerPreview() {
    RolexBanner()
}
