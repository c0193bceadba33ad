/*
 * Renders the home screen. HomeUI adapts the navigation ScreenUI contract to HomeScreen, which
 * reads HomeViewModel's state flow and shows a loading view, an error view or the list of content
 * fragments. On every resume it launches getContents and then getHomeAds in one coroutine, and it
 * logs a screen-view event. Each list item may show a divider, then a banner ad keyed by the
 * item's index in pageAds, then the fragment itself. A tooltip bottom sheet overlays the screen
 * while the state marks it visible, and both of its dismiss paths call adjustToolTips(false).
 */
package com.selronix.rydercup.screens.home

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.CourseInfo
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.HomeFragmentRenderer
import com.selronix.rydercup.ui.components.ads.GoogleAdView
import com.selronix.rydercup.ui.components.bottomSheets.BottomSheet
import com.selronix.rydercup.ui.components.error.ErrorDisplay
import com.selronix.rydercup.ui.components.loading.Loading
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.wildSand
import kotlinx.coroutines.launch

class HomeUI : ScreenUI {
    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        // Bundle and destination are not used; the screen takes only the controller.
        HomeScreen(navController)
    }
}

// region home ui

@Composable
fun HomeScreen(
    controller: NavController,
    model: HomeViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model recomposes the screen.
    val uiState by model.uiState.collectAsState()
    // The LazyColumn and every HomeFragmentRenderer share this one list state.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val analytics = LocalAnalyticsInterface.current

    // Runs on every resume, so coming back to this screen refetches content and ads and logs
    // another view event.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // getHomeAds starts only after getContents returns, because both run in sequence in one
        // coroutine.
        scope.launch {
            model.getContents()
            model.getHomeAds()
        }
        analytics.trackEvent("View Screen", mutableMapOf("screen_name" to HomeScreen.title()))
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding pageState to a local lets the Error branch read its exception through a smart
        // cast.
        when (val pageState = uiState.pageState) {
            is PageState.Loaded -> {
                LazyColumn(
                    modifier =
                        Modifier
                            .background(wildSand)
                            .fillMaxSize()
                            .background(wildSand),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // If no fragments are loaded, the list has no items.
                    uiState.contentFragments?.fragments?.let { contentFragments ->
                        itemsIndexed(contentFragments) { index, item ->
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxSize(),
                                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // these components have their own dividers built in but for everything else
                                // we add them at the beginning of the item
                                // A fragment right after a CourseInfo gets no extra divider,
                                // since CourseInfo draws its own.
                                val wasPreviousFragmentCourseInfo = contentFragments.getOrNull(index - 1) is CourseInfo
                                // Example: if pageAds has a key of 2, index 2 shows its ad but no
                                // divider, because hasDivider rejects indexes that carry an ad.
                                if (model.hasDivider(item, index) && !wasPreviousFragmentCourseInfo) {
                                    HorizontalDivider(
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                                        color = alto,
                                    )
                                }

                                // Banner Ad Component
                                uiState.pageAds?.get(index)?.let { options ->
                                    Spacer(modifier = Modifier.height(24.dp))
                                    // The ad has 24dp of space above and below, and it sits above
                                    // the fragment that shares its index; a key of 0 puts it at
                                    // the top of the list.
                                    GoogleAdView(adParams = options)
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                                HomeFragmentRenderer(
                                    ryderCupContentFragment = item,
                                    navController = controller,
                                    viewModel = model,
                                    index = index,
                                    listState = listState,
                                )

                                val isCourseInfo = item is CourseInfo

                                // Extra bottom padding goes only after the last fragment, and not
                                // when that fragment is a CourseInfo.
                                if (index == contentFragments.lastIndex && !isCourseInfo) {
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                            }
                        }
                    }
                }
            }
            is PageState.Loading -> {
                Loading()
            }
            is PageState.Error -> {
                // Retry refetches content only; the ad map is left as it was.
                ErrorDisplay(
                    throwable = pageState.exception,
                    onClick = { scope.launch { model.getContents() } },
                )
            }
        }
    }
    // Missing tooltip text shows as empty strings; both dismiss and button hide the sheet and
    // clear the tooltip.
    if (uiState.isTooltipVisible) {
        BottomSheet(
            onDismiss = { model.adjustToolTips(false) },
            onButtonClick = { model.adjustToolTips(false) },
            title = uiState.tooltip?.header.orEmpty(),
            copy = uiState.tooltip?.detailCopy.orEmpty(),
        )
    }
}
// endregion
