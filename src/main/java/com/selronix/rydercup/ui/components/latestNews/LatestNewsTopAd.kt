/*
 * Shows the top banner ad on the news screen as a list item by passing the view model's ad
 * parameters to GoogleAdView.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selronix.rydercup.ui.components.ads.GoogleAdView

@Composable
fun LazyItemScope.LatestNewsTopAd(viewModel: LatestNewsViewModel) {
    // Renders nothing while getNewsTopAd() is null.
    viewModel.getNewsTopAd()?.let { ad ->
        GoogleAdView(adParams = ad)
    }
}
