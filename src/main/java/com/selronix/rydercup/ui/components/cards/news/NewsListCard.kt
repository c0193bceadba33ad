/*
 * Renders a titled column of up to itemCount news cards and a bottom call-to-action button, and
 * decides which video card auto-plays. Each card reports its layout coordinates through
 * onPositioned, which writes a per-index visibility flag into a shared map. A LaunchedEffect keyed
 * on the list's scrolling flag reads that map one second after scrolling stops and sets
 * currentlyPlayingVideoId, which each card receives as playingId. Card taps forward the item with
 * time 0 and log an analytics event, seeks forward the item with the reported time, and video
 * loading is handed to the view model.
 */
package com.selronix.rydercup.ui.components.cards.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.LatestNews
import com.selronix.rydercup.model.LatestNewsItem
import com.selronix.rydercup.model.NewsVideo
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.teamrankings.Titles
import com.selronix.rydercup.utils.empty
import kotlinx.coroutines.delay

@Composable
fun NewsListCard(
    newsList: LatestNews,
    listState: LazyListState,
    itemCount: Int = 6,
    viewModel: NewsPlayerViewModel,
    onNewsClick: (RyderCupLatestNews, returnedTimeMillis: Long) -> Unit = { _, _ -> },
    onBottomCtaClick: (link: String, webViewLink: String) -> Unit = { _, _ -> }
) {
    // Id of the video chosen to play, or null for none; every rendered card reads this same state
    // as playingId.
    val currentlyPlayingVideoId = remember { mutableStateOf<String?>(null) }
    // Used as the effect key, so the effect restarts each time scrolling starts or stops, and that
    // restart cancels a pending delay if scrolling resumes.
    val isScrolling = listState.isScrollInProgress

    // Starts with every index marked invisible, for example keys 0 to 5 for the default itemCount
    // of 6, and is rebuilt only when itemCount changes.
    val newsItemVisibilities = remember(itemCount) {
        mutableStateOf((0 until itemCount).associateWith { false })
    }

    // Add scroll stability detection
    LaunchedEffect(isScrolling) {
        // When scrolling stops, wait a bit and then pick the most stable video
        if (!listState.isScrollInProgress) {
            // The scroll state is checked again after the wait because the effect may have been
            // rerun in the meantime.
            delay(1000) // Wait 1 second after scrolling stops
            
            // Only proceed if we're still not scrolling
            if (!listState.isScrollInProgress) {
                // Get all visible video indexes
                val visibleVideos = newsItemVisibilities.value
                    .filter { it.value } // Only visible items
                    .keys
                    .mapNotNull { index ->
                        val item = newsList.content[index]
                        // Keys are positions in newsList.content, so only entries that are
                        // NewsVideo instances qualify.
                        if (item is NewsVideo) index else null
                    }
                
                // The keys keep insertion order through associateWith, toMutableMap and filter, so
                // the first entry is the lowest visible index. For example, with visible videos at
                // indexes 1 and 3, index 1 is chosen.
                if (visibleVideos.isNotEmpty()) {
                    // Pick the first visible video (topmost in viewport)
                    val topVideoIndex = visibleVideos.first()
                    val topVideo = newsList.content[topVideoIndex] as NewsVideo
                    
                    // Only change if different from currently playing
                    if (topVideo.id != currentlyPlayingVideoId.value) {
                        // Writing the state recomposes every card that reads playingId, switching
                        // playback to the new card.
                        currentlyPlayingVideoId.value = topVideo.id
                    }
                } else {
                    // No videos visible, stop playback
                    currentlyPlayingVideoId.value = null
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(21.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display the section title
        Titles(title = newsList.sectionTitle ?: "", ctaLabel = "", false)

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Get analytics interface
            val analytics = LocalAnalyticsInterface.current
            
            // Display up to itemCount items
            newsList.content.take(itemCount).forEachIndexed { index, item ->
                val newsItem = LatestNewsItem.convertFromRyderCupLatestNews(item)
                // Items that fail conversion are skipped, but index still counts raw content
                // positions. That index is used for the visibility keys and for the 1-based
                // story_index in analytics.
                newsItem?.let {
                    // The click callback ignores its own two arguments and reports the original
                    // item with a return time of 0.
                    NewsCard(
                        news = it,
                        onCardClick = { _, _ ->
                            onNewsClick(item, 0L)
                            
                            // Track card tap interaction
                            analytics.trackEvent(
                                eventName = "Tap Story Card",
                                properties = mutableMapOf(
                                    "story_id" to it.id,
                                    "story_title" to it.title,
                                    "publish_date" to it.publishedDate,
                                    "story_author" to it.authorName,
                                    "story_topic" to (it.topics?.takeIf { topics -> topics.isNotEmpty() }?.map { topic -> topic?.displayValue } ?: String.empty),
                                    "story_type" to (it.type?.name ?: String.empty),
                                    "story_index" to (index + 1),
                                    "story_year" to it.year,
                                    "story_team" to it.team,
                                    "sponsor" to (it.sponsor?.name ?: String.empty),
                                    "screen_name" to HomeScreen.title(),
                                    "container_type" to (newsList.sectionTitle ?: "")
                                )
                            )
                        },
                        playingId = currentlyPlayingVideoId,
                        videoLoad = { videoId ->
                            viewModel.loadVideo(videoId, true)
                        },
                        onSeek = { timeMillis ->
                            onNewsClick(item, timeMillis)
                        },
                        playerFlow = viewModel.playerState,
                        onPositioned = { coordinates ->
                            val rect = coordinates.boundsInWindow()
                            val position = coordinates.positionInWindow()
                            if (position.y >= rect.top && position.y <= rect.bottom) {
                                // positionInWindow is the card's unclipped top-left corner, while
                                // boundsInWindow is its clipped visible area. The card is marked
                                // visible only when its top edge lies inside that area. A card
                                // scrolled partly above the viewport has clipped bounds starting
                                // below its top, so it is marked false. A new map is assigned each
                                // time so the state holder receives a fresh value.
                                newsItemVisibilities.value = newsItemVisibilities.value.toMutableMap().apply {
                                    put(index, true)
                                }
                            } else {
                                newsItemVisibilities.value = newsItemVisibilities.value.toMutableMap().apply {
                                    put(index, false)
                                }
                            } }
                    )
                }
            }
        }

        // Display the bottom CTA button
        val bottomCta = newsList.bottomCta
        // A missing bottomCta yields an empty label and passes empty strings for both links to
        // onBottomCtaClick.
        PrimaryButton(
            onClick = { onBottomCtaClick(bottomCta?.link ?: "", bottomCta?.webViewLink ?: "") },
            text = bottomCta?.text ?: "",
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE,
        )
    }
}
