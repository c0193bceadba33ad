/*
 * Renders the Attend screen from the view model's UI state: a loading indicator, an error display
 * with retry, or the loaded screen. The loaded screen has a title, a button that opens the tickets
 * URL in another app, a row of tabs and a web view for the selected tab. The pager state is used
 * only to hold the selected tab index: the tab row writes it, and the web view URL is looked up
 * from it. Each resume reloads the tabs and logs a screen-view analytics event.
 */
package com.selronix.rydercup.ui.components.tickets

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.navigation.screens.TicketsScreen
import com.selronix.rydercup.ui.components.buttons.MyTicketsButton
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.components.navigation.SubNav
import com.selronix.rydercup.ui.components.subhero.SubHero
import com.selronix.rydercup.ui.components.webView.WebViewItem
import com.selronix.rydercup.ui.theme.alto
import kotlinx.coroutines.launch

@Composable
fun Attend(
    model: AttendViewModel = hiltViewModel(),
    navigateLandingPage: (String) -> Unit
) {
    val context = LocalContext.current
    val uiState by model.uiState.collectAsState()
    // The page count lambda reads the current tab list size, so the pager follows the list when
    // the loaded tabs change.
    val pagerState = rememberPagerState { uiState.attendTabs.size }
    // derivedStateOf means this composable recomposes only when the page index actually changes,
    // not on every pager state update.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    val scope = rememberCoroutineScope()
    val analytics = LocalAnalyticsInterface.current

    // This runs on every resume, including returning from the external tickets page, so the tabs
    // are fetched again and a view event is logged each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // The call is launched in the composition's scope, so it is cancelled if Attend leaves the
        // composition.
        scope.launch { model.getAttendTabs() }
        analytics.trackEvent(
            eventName = "View Screen",
            properties = mutableMapOf("screen_name" to TicketsScreen.title())
        )
    }


    when (uiState.pageState) {
        is PageState.Loaded -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                SubHero(
                    title = stringResource(R.string.attend)
                )

                Spacer(modifier = Modifier.height(16.dp))

                MyTicketsButton(
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    onClick = {
                        if (uiState.accessTicketsUrl.isNotEmpty()) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(uiState.accessTicketsUrl)
                                )
                            )

                            // The event is tracked only after startActivity returns without
                            // throwing.
                            analytics.trackEvent(
                                eventName = "Tap Access Tickets",
                                properties = mutableMapOf(
                                    "screen_name" to TicketsScreen.title()
                                )
                            )
                        }
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Labels keep the order of attendTabs, so the index SubNav reports maps straight
                // to a tab. requestScrollToPage jumps to the page without animating.
                SubNav(subNavItems = uiState.attendTabs.map { it.label }, onTabSelected = { pagerState.requestScrollToPage(it) })

                HorizontalDivider(color = alto)

                // getOrNull covers an index past the list end. For example, if the tabs shrink
                // from 3 to 2 while page 2 is selected, the web view gets an empty URL instead of
                // crashing.
                val webviewUrl = uiState.attendTabs.getOrNull(currentPage)?.webview ?: ""

                // The web view loads its URL once, so each tab's URL gets a web view of its own.
                key(webviewUrl) {
                    WebViewItem(urlString = webviewUrl, consentPayload = model.oneTrustConsentPayload, navigateLandingPage = {url -> navigateLandingPage(url) })
                }
            }
        }

        is PageState.Loading -> {
            Column(
                modifier = Modifier
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Loading()
            }
        }

        is PageState.Error -> {
            ErrorDisplay(
                throwable = (uiState.pageState as PageState.Error).exception,
                showLoading = false,
                onClick = {
                    scope.launch {
                        // Retry reloads through the same call used on resume.
                        model.getAttendTabs()
                    }
                }
            )
        }
    }
}
