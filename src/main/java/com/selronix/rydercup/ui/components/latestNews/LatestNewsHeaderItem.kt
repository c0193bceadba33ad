/*
 * Renders the latest news header as a list item: a SubHero titled from a string resource, whose
 * back arrow is shown or hidden by a Boolean state.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.selronix.rydercup.R
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.ui.components.subhero.SubHero

@Composable
fun LazyItemScope.LatestNewsHeaderItem(analytics: AnalyticsInterface, onBack: () -> Unit, isBackButtonVisibleState: State<Boolean>) {
    // A back tap logs a Tap Back Button event with this screen's title before it calls onBack.
    SubHero(
        title = stringResource(R.string.latest_news),
        showBackArrow = isBackButtonVisibleState.value,
        onBackClick = {
            analytics.trackEvent("Tap Back Button", mutableMapOf("screen_name" to LatestNewsScreen.title()))
            onBack()
        }
    )
}
