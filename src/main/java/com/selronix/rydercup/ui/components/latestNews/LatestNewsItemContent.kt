package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.model.LatestNewsItem
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.ui.components.ads.GoogleAdView
import com.selronix.rydercup.ui.components.cards.news.NewsCard
import com.selronix.rydercup.ui.components.cards.news.NewsPlayerViewModel

/**
 * Composable content that displays a single item in the LatestNews screen.
 *
 * @param items The list of news items.
 * @param viewModel The LatestNewsViewModel instance.
 * @param newsList The list of news items, used to detect the last item.
 * @param onNewsItemClick Callback for when a news item is clicked.
 * @param analytics Analytics interface for tracking events.
 * @param currentlyPlayingVideoId Mutable state for tracking currently playing video.
 * @param newsPlayerViewModel ViewModel for managing news player state.
 * @param newsItemVisibilities Mutable state for tracking visibility of news items.
 * @param uiStateDelegate State for LatestNews UI state.
 * @param shouldLoadMoreDelegate Mutable state for tracking if more items should be loaded.
 */
class LatestNewsItemContent(
    private val items: List<RyderCupLatestNews>,
    private val viewModel: LatestNewsViewModel,
    private val newsList: List<RyderCupLatestNews>,
    private val onNewsItemClick: (RyderCupLatestNews, Long) -> Unit,
    private val analytics: AnalyticsInterface,
    private val currentlyPlayingVideoId: MutableState<String?>,
    private val newsPlayerViewModel: NewsPlayerViewModel,
    private val newsItemVisibilities: MutableState<Map<Int, Boolean>>,
    private val uiStateDelegate: State<LatestNewsState>,
    private val shouldLoadMoreDelegate: MutableState<Boolean>
) {
    /**
     * Invokes the content to be displayed for a single item.
     *
     * @param scope The LazyItemScope for composing items efficiently.
     * @param index The index of the item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val newsItem = items[index]
        val convertedItem = LatestNewsItem.convertFromRyderCupLatestNews(newsItem)
        val bannerAd = viewModel.getNewsMidAd()

        // The mid-list ad is drawn above the item whose index matches its index, followed by 12dp
        // of spacing. With no ad set, nothing is inserted.
        if (bannerAd != null && bannerAd.index == index) {
            GoogleAdView(adParams = bannerAd)
            Spacer(modifier = Modifier.height(12.dp))
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The conversion can return null. That item then renders no card, but the ad above and
            // the pagination check below still run for its index.
            convertedItem?.let { item ->
                NewsCard(
                    news = item,
                    onCardClick = NewsCardClickHandler(
                        onNewsItemClick = onNewsItemClick,
                        news = newsItem,
                        analytics = analytics,
                        newsItem = item,
                        index = index
                    ),
                    playingId = currentlyPlayingVideoId,
                    videoLoad = VideoLoadHandler(newsPlayerViewModel),
                    onSeek = NewsItemClickForwarder(onNewsItemClick, newsItem),
                    playerFlow = newsPlayerViewModel.playerState,
                    onPositioned = LatestNewsItemVisibilityTracker(newsItemVisibilities, index)
                )
            }

            // Reaching the last item while the previous page has loaded and more pages exist asks
            // for the next page. The last index comes from newsList's size, not items'.
            if (index == newsList.size - 1 && 
                latestNewsMediaScreenUiState(uiStateDelegate).paginationState == PageState.Loaded && 
                latestNewsMediaScreenUiState(uiStateDelegate).shouldPaginate) {
                // This runs during composition, so it may run again each time the last item
                // recomposes while the state is unchanged.
                setLatestNewsShouldLoadMore(
                    shouldLoadMoreDelegate = shouldLoadMoreDelegate,
                    value = true
                )
            }
        }
    }
}
