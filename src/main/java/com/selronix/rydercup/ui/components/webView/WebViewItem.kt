package com.selronix.rydercup.ui.components.webView

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.navigation.PathFinder
import com.selronix.rydercup.ui.components.loading.Loading

/**
 * Displays a WebView component with handling capabilities for URL redirection, loading states,
 * and binding lifecycle events.
 *
 * @param urlString The URL to be loaded in the WebView. Trimmed before usage.
 * @param updatedUrl Callback to provide the final URL after loading or updating.
 * @param navigateLandingPage Callback to navigate to the appropriate route based on the URL.
 * @param consentPayload The OneTrust consent payload to inject into the WebView via JavaScript
 */
@Composable
fun WebViewItem(
    urlString: String,
    updatedUrl: (String) -> Unit = {},
    navigateLandingPage: (route: String) -> Unit,
    consentPayload: String?
) {
    // Stays true until the first onPageFinished and is never set back, so only the first load
    // shows Loading, and navigateLink ignores history updates until then.
    val isLoading = remember { mutableStateOf(true) }
    // Once set, navigateLink hands off nothing more until ON_RESUME clears it, so one tap never
    // opens two destinations.
    val isNavigatedBrowser = remember { mutableStateOf(false) }
    val trimmedUrl = urlString.trim()

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        isNavigatedBrowser.value = false
    }

    val analytics = LocalAnalyticsInterface.current

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Built inside the factory, so there is one tracker per WebView instance,
                        // added before any URL is loaded.
                        val webTracker =
                            WebTracker(
                                webView = this,
                                eventName = "trackEvent",
                                bridgeName = "Android",
                                analyticsInterface = analytics
                            )
                        webTracker.add()
                        this.settings.apply {
                            this.javaScriptEnabled = true
                            this.loadWithOverviewMode = true
                            this.domStorageEnabled = true
                            this.cacheMode = WebSettings.LOAD_DEFAULT
                        }
                        this.webViewClient = object : WebViewClient() {
                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                // Consent is sent at page start, finish, link override and history
                                // update, because script state does not survive into a newly
                                // loaded document.
                                sendConsentToWebView(this@apply, consentPayload)
                                super.onPageStarted(view, url, favicon)
                                if (view != null) {
                                    // Each new document needs the listener again.
                                    webTracker.buildEventListener()
                                }
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                sendConsentToWebView(this@apply, consentPayload)
                                super.onPageFinished(view, url)
                                url?.let {
                                    // Drops the marker and anything after it, e.g.
                                    // "a/b?webview=1&x=2" reports "a/b".
                                    val sourceURL = it.substringBefore("?webview=1")
                                    updatedUrl(sourceURL)
                                }
                                isLoading.value = false
                            }

                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                sendConsentToWebView(this@apply, consentPayload)

                                // A null request yields "null", which matches neither branch and
                                // falls through to the default load.
                                val url = request?.url.toString()

                                // Returning true cancels the mailto load without opening any other
                                // app.
                                if (url.startsWith("mailto")) {
                                    return true
                                } else if (isDocumentUrl(url)) {
                                    // In-page document links leave the WebView and open externally
                                    // through the Docs viewer; URLs already on that host open as
                                    // they are.
                                    val viewerUrl = if (url.contains("https://docs.google.com")) {
                                        url
                                    } else {
                                        "https://docs.google.com/gview?embedded=true&url=$url"
                                    }

                                    val intent =
                                        Intent(Intent.ACTION_VIEW, android.net.Uri.parse(viewerUrl))
                                    context.startActivity(intent)
                                    // Stops the history update that follows from also routing or
                                    // opening the link.
                                    isNavigatedBrowser.value = true
                                    return true
                                }
                                return super.shouldOverrideUrlLoading(view, request)
                            }

                            override fun doUpdateVisitedHistory(
                                view: WebView?,
                                url: String?,
                                isReload: Boolean
                            ) {
                                sendConsentToWebView(this@apply, consentPayload)
                                navigateLink(
                                    trimmedUrl = trimmedUrl,
                                    navigateLandingPage = navigateLandingPage,
                                    isLoading = isLoading,
                                    isNavigatedBrowser = isNavigatedBrowser,
                                    url = url.toString(),
                                    view = view,
                                    context = context
                                )
                                super.doUpdateVisitedHistory(view, url, isReload)
                            }
                        }

                        // Unlike document links tapped later, a document start URL is shown inside
                        // this WebView through the viewer.
                        if (isDocumentUrl(trimmedUrl)) {
                            loadUrl("https://docs.google.com/gview?embedded=true&url=$trimmedUrl")
                        } else {
                            loadUrl(trimmedUrl)
                        }
                    }
                }
            )
        }
        if (isLoading.value) {
            Loading()
        }
    }
}

/**
 * Navigates to a specific link based on the given URL and conditions.
 * Updates the navigation state or initiates a browser action as appropriate.
 *
 * @param trimmedUrl The trimmed version of the base URL against which the provided URL is compared.
 * @param navigateLandingPage Callback function that navigates to a specific route based on the URL processing.
 * @param isLoading State indicating whether the WebView is currently loading.
 * @param isNavigatedBrowser State indicating whether the navigation or browser action has been triggered.
 * @param url The target URL that needs to be processed or navigated to.
 * @param view The WebView instance, used for potentially navigating back.
 * @param context The context of the current activity, used for creating an intent to open external links.
 */
private fun navigateLink(
    trimmedUrl: String,
    navigateLandingPage: (route: String) -> Unit,
    isLoading: MutableState<Boolean>,
    isNavigatedBrowser: MutableState<Boolean>,
    url: String,
    view: WebView?,
    context: Context
) {
    // URLs carrying "?webview=1" are never routed away.
    if (!isLoading.value && !isNavigatedBrowser.value && !url.contains("?webview=1")) {
        // A URL stays in the WebView when its parent path is part of the start URL, e.g. start
        // "site/news/a" keeps "site/news/b".
        if (!trimmedUrl.contains(url.substringBeforeLast("/"))) {
            val route = PathFinder.findWebViewURLRoute(url)
            if (route.isEmpty()) {
                // goBack removes the entry just added, so returning from the browser shows the
                // prior page.
                view?.goBack()
                context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                isNavigatedBrowser.value = true
            } else {
                navigateLandingPage(route)
                isNavigatedBrowser.value = true
            }
        }
    }
}


/**
 * Only the URL ending counts, so "file.pdf?x=1" is not a document.
 */
private fun isDocumentUrl(url: String): Boolean {
    return url.endsWith(".pdf", ignoreCase = true) ||
            url.endsWith(".doc", ignoreCase = true) ||
            url.endsWith(".docx", ignoreCase = true) ||
            url.endsWith(".txt", ignoreCase = true)
}

private fun sendConsentToWebView(webView: WebView, consentPayload: String?) {
    // The payload runs as script in the current page, and its result is discarded.
    webView.evaluateJavascript("javascript:$consentPayload", null)
}
