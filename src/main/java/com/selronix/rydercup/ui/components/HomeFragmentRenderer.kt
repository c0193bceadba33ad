/*
 * Renders one home-screen content fragment by switching on its concrete type and emitting the
 * matching card, carousel, banner or dropdown. Each branch wires the card's click callbacks to one
 * of three outcomes: starting the video player activity, navigating to a route string resolved by
 * PathFinder.findRoute, or both navigating and logging an analytics event. A route resolved to an
 * empty string means there is no destination, so most branches skip navigation, while the history
 * and news bottom CTAs fall back to a fixed screen route. The caller's list state and item index
 * are shared with the dropdown branch so that it can scroll the enclosing list.
 */
package com.selronix.rydercup.ui.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.CourseInfo
import com.selronix.rydercup.model.DropdownFragment
import com.selronix.rydercup.model.FutureVenues
import com.selronix.rydercup.model.HeroCarousel
import com.selronix.rydercup.model.HistoryScore
import com.selronix.rydercup.model.LatestNews
import com.selronix.rydercup.model.NewsArticle
import com.selronix.rydercup.model.NewsVideo
import com.selronix.rydercup.model.RCPhotoGallery
import com.selronix.rydercup.model.RolexClock
import com.selronix.rydercup.model.RyderCupContentFragment
import com.selronix.rydercup.model.TeamRankingsHome
import com.selronix.rydercup.model.Tickets
import com.selronix.rydercup.navigation.PathFinder
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.screens.home.HomeViewModel
import com.selronix.rydercup.ui.components.ads.rolex.RolexBanner
import com.selronix.rydercup.ui.components.cards.futureVenues.FutureVenueListCard
import com.selronix.rydercup.ui.components.cards.history.HistoryCard
import com.selronix.rydercup.ui.components.cards.history.HistoryCardViewModel
import com.selronix.rydercup.ui.components.cards.news.NewsListCard
import com.selronix.rydercup.ui.components.cards.news.NewsPlayerViewModel
import com.selronix.rydercup.ui.components.cards.rankings.TeamRankingsCard
import com.selronix.rydercup.ui.components.cards.rankings.TeamRankingsCardViewModel
import com.selronix.rydercup.ui.components.cards.tickets.TicketsListCard
import com.selronix.rydercup.ui.components.carousel.courseInfo.CourseInfoCarousel
import com.selronix.rydercup.ui.components.faq.HowItWorksFragment
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.findActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable entry point called once per fragment; index is used only by the dropdown branch as
 * the list item to scroll to, and listState is optional, so without it the news card keeps its own
 * remembered state and the dropdown scroll does nothing. The three card view models default to
 * Hilt-provided instances, so callers pass them only to override.
 */
@Composable
fun HomeFragmentRenderer(
    ryderCupContentFragment: RyderCupContentFragment,
    navController: NavController,
    viewModel: HomeViewModel,
    newsModel: NewsPlayerViewModel = hiltViewModel(),
    rankingsModel: TeamRankingsCardViewModel = hiltViewModel(),
    historyModel: HistoryCardViewModel = hiltViewModel(),
    index: Int,
    listState: LazyListState? = null,
) {
    // Read once per composition and captured by every click lambda below, both for resolving
    // routes and for finding the hosting activity.
    val context: Context = LocalContext.current
    // Taken from a composition local, so the analytics sink is whatever an ancestor provided
    // rather than a parameter.
    val analytics = LocalAnalyticsInterface.current
    // The scope is bound to this composable's lifetime, so a scroll launched from the dropdown
    // branch is cancelled if the fragment leaves composition before it runs.
    val coroutineScope = rememberCoroutineScope()

    // Used as a statement, so a fragment whose type matches none of these branches emits no UI at
    // all.
    when (ryderCupContentFragment) {

        is HeroCarousel -> {
            // Caps the carousel at the first six slides; a list shorter than six is passed through
            // whole, and an empty one yields an empty carousel.
            val articlesToDisplay = ryderCupContentFragment.slides.take(6)

            // Fully qualified because the imported name HeroCarousel refers to the model type
            // matched above, not to this composable.
            com.selronix.rydercup.ui.components.carousel.HeroCarousel(
                articlesToDisplay,
                onItemClick = { article ->
                    // Use PathFinder to parse and navigate
                    when (article) {
                        is com.selronix.rydercup.ui.components.carousel.ArticleType.Video -> {
                            // Launch video player activity using helper function
                            val activity = context.findActivity()
                            // If the context does not resolve to an activity, the video click does
                            // nothing: there is no fallback route and no event.
                            if (activity != null) {
                                // The player receives the article id, the slide's own position as
                                // the starting seek point, and a request to start playing
                                // immediately.
                                val intent = Intent(context, com.selronix.rydercup.activity.MainVideoPlayerActivity::class.java).apply {
                                    putExtra("article_id", article.id)
                                    putExtra("seek_position", article.position)
                                    putExtra("auto_play", true)
                                }
                                activity.startActivity(intent)
                            }
                        }

                        is com.selronix.rydercup.ui.components.carousel.ArticleType.Image -> {
                            // Use PathFinder.findRoute() exclusively for image navigation
                            val route = PathFinder.findRoute(
                                article.link,
                                article.optionalLink,
                                context = context,
                                enableShareButtonForWebUrl = true
                            )
                            // An image slide whose links resolve to no route is ignored, so a
                            // click on it neither navigates nor logs anything.
                            if (route.isNotEmpty()) {
                                navController.navigate(route)
                            }
                        }
                    }
                },
                onCtaClick = { link, optionalLink, seekPosition ->
                    val route = PathFinder.findRoute(link, optionalLink, context, seekPosition, true)
                    if (route.isNotEmpty()) {
                        // The CTA passes the seek position through to route resolution and enables
                        // the share button for web URLs, like the image slide path but unlike most
                        // branches below.
                        navController.navigate(route)
                    }
                },
            )
        }

        is HistoryScore -> {
            // A year tap goes to the detail screen built from that year and always logs; the
            // view-all CTA always navigates, using the history list route whenever the links
            // resolve to an empty route.
            HistoryCard(
                historyScore = ryderCupContentFragment,
                viewModel = historyModel,
                onClick = { year ->
                    navController.navigate(HistoryDetailScreen.routeWithYear(year))
                    analytics.trackEvent(
                        "Tap History Year",
                        mutableMapOf(
                            "year" to year,
                            "screen_name" to HomeScreen.title()
                        )
                    )
                },
                onCtaClick = { link, optionalLink ->
                    val targetRoute = PathFinder.findRoute(link, optionalLink, context)
                    navController.navigate(targetRoute.ifEmpty { HistoryScreen.route() })
                    analytics.trackEvent(
                        "Tap History View All",
                        mutableMapOf(
                            "screen_name" to HomeScreen.title(),
                            "container_type" to "History"
                        )
                    )
                }
            )
        }

        is TeamRankingsHome -> {
            // Logs the rankings event before navigating, and the team route is built with its
            // second argument set to true. A tooltip tap does not navigate; it is forwarded to the
            // home view model with true and the tapped component.
            TeamRankingsCard(
                teamRankingsHome = ryderCupContentFragment,
                viewModel = rankingsModel,
                onTeamClick = { team ->
                    analytics.trackEvent(
                        "Tap View Full Rankings",
                        mutableMapOf("screen_name" to HomeScreen.title())
                    )
                    navController.navigate(RankingsScreen.routeWithTeam(team, true))
                },
                onToolTipClick = { component ->
                    viewModel.adjustToolTips(true, component)
                }
            )
        }

        is FutureVenues -> {
            // A venue without a cta resolves both links to empty strings. The event is logged even
            // when no navigation happens, with empty button text and destination.
            FutureVenueListCard(
                futureVenues = ryderCupContentFragment,
                onCardClick = { venue ->
                    val link = venue.cta?.link ?: ""
                    val webViewLink = venue.cta?.webViewLink ?: ""
                    val route = PathFinder.findRoute(link, webViewLink, context)
                    if (route.isNotEmpty()) {
                        // The analytics call that follows runs whether or not this navigation
                        // happened, and its destination field records the raw link, not the
                        // resolved route.
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap Future Venue",
                        mutableMapOf(
                            "button_text" to venue.cta?.text.orEmpty(),
                            "destination_url" to venue.cta?.link.orEmpty(),
                            "year" to venue.year.orEmpty(),
                            "screen_name" to HomeScreen.title()
                        )
                    )
                },
                onVenueClick = { venueLink, year ->
                    // Use PathFinder.findRoute() exclusively for view button navigation
                    val route = PathFinder.findRoute(venueLink, String.empty)
                    if (route.isNotEmpty()) {
                        // The view-button path resolves the venue link alone with an empty
                        // optional link and, unlike the card click, without a context argument;
                        // the event logs an empty button text and the raw venue link.
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap Future Venue",
                        mutableMapOf(
                            "button_text" to String.empty,
                            "destination_url" to venueLink,
                            "year" to year.orEmpty(),
                            "screen_name" to HomeScreen.title()
                        )
                    )
                },
                onBottomCtaClick = { link, optionalLink ->
                    // Use PathFinder.findRoute() exclusively for navigation
                    val route = PathFinder.findRoute(link, optionalLink, context)
                    if (route.isNotEmpty()) {
                        // The bottom CTA logs under the same event name as the tickets bottom CTA,
                        // told apart only by container_type.
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap More Info",
                        mutableMapOf(
                            "screen_name" to HomeScreen.title(),
                            "container_type" to "Future Venues"
                        )
                    )
                }
            )
        }
        is CourseInfo -> {
            // The course carousel is the only branch given its own vertical padding here, 24 dp
            // above and below, with content pinned to the top start.
            Box(Modifier.padding(vertical = 24.dp), contentAlignment = Alignment.TopStart) {

                CourseInfoCarousel(
                    courseInfo = ryderCupContentFragment,
                    onCtaClick = { link, optionalLink ->
                        val route = PathFinder.findRoute(link, optionalLink, context)
                        if (route.isNotEmpty()) {
                            navController.navigate(route)
                        }
                    }
                )
            }
        }

        is LatestNews -> {
            // The caller's list state is reused when supplied; otherwise a state remembered for
            // this call site keeps the news list's scroll position across recompositions.
            NewsListCard(
                ryderCupContentFragment,
                listState ?: rememberLazyListState(),
                viewModel = newsModel,
                onNewsClick = { article, seekPosition ->
                    when (article) {
                        is NewsVideo -> {
                            // Launch video player activity using helper function
                            val activity = context.findActivity()
                            // As with the carousel, a missing activity makes the video tap a
                            // no-op; here the seek position comes from the card callback instead
                            // of from the article.
                            if (activity != null) {
                                val intent = Intent(context, com.selronix.rydercup.activity.MainVideoPlayerActivity::class.java).apply {
                                    putExtra("article_id", article.id)
                                    // This seek position is what the card reports for the tap, so
                                    // a video already partly played in the list can resume from
                                    // that point in the player.
                                    putExtra("seek_position", seekPosition)
                                    putExtra("auto_play", true)
                                }
                                activity.startActivity(intent)
                            }
                        }
                        is NewsArticle -> {
                            // Use PathFinder.findRoute() exclusively for navigation
                            val route = PathFinder.findRoute(
                                article.url ?: "",
                                String.empty,
                                context = context,
                                enableShareButtonForWebUrl = true
                            )
                            // Articles and photo galleries resolve the same way: a null URL
                            // becomes an empty link, which resolves to no route and so the tap is
                            // ignored.
                            if (route.isNotEmpty()) {
                                navController.navigate(route)
                            }
                        }
                        is RCPhotoGallery -> {
                            // Use PathFinder.findRoute() exclusively for navigation
                            val route = PathFinder.findRoute(
                                article.url ?: "",
                                String.empty,
                                context = context,
                                enableShareButtonForWebUrl = true
                            )
                            if (route.isNotEmpty()) {
                                navController.navigate(route)
                            }
                        }
                    }
                },
                onBottomCtaClick = { link, optionalLink ->
                    val targetRoute = PathFinder.findRoute(link, optionalLink, context)
                    navController.navigate(targetRoute.ifEmpty { LatestNewsScreen.route() })
                    analytics.trackEvent(
                        "Tap More News",
                        mutableMapOf(
                            "screen_name" to HomeScreen.title(),
                            "container_type" to "Latest News"
                        )
                    )
                }
            )
        }

        is Tickets -> {
            // Both ticket callbacks navigate only on a non-empty route but log every time; the
            // card event carries the tapped card's title, and the bottom CTA event carries only
            // the screen and container type.
            TicketsListCard(
                tickets = ryderCupContentFragment,
                onCardClick = { link, optionalLink, cardTitle ->
                    val route = PathFinder.findRoute(link, optionalLink, context)
                    if (route.isNotEmpty()) {
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap Tickets Card",
                        mutableMapOf(
                            "screen_name" to HomeScreen.title(),
                            "card_title" to cardTitle
                        )
                    )
                },
                onBottomCtaClick = { link, optionalLink ->
                    val route = PathFinder.findRoute(link, optionalLink, context)
                    if (route.isNotEmpty()) {
                        navController.navigate(route)
                    }
                    analytics.trackEvent(
                        "Tap More Info",
                        mutableMapOf(
                            "screen_name" to HomeScreen.title(),
                            "container_type" to "Tickets"
                        )
                    )
                }
            )
        }
        is RolexClock -> {
            // The Rolex banner's only wiring from here is the tap event; nothing in this branch
            // navigates.
            RolexBanner {
                analytics.trackEvent(
                    "Tap Rolex Icon",
                    mutableMapOf(
                        "screen_name" to HomeScreen.title()
                    )
                )
            }
        }

        is DropdownFragment -> {
            // A dropdown with null rows emits nothing, not even the padded row.
            ryderCupContentFragment.rows?.let {
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Item taps scroll the enclosing list rather than navigating, while link taps
                    // resolve and navigate like the other branches.
                    HowItWorksFragment(
                        data = ryderCupContentFragment,
                        onItemClick = { position ->
                            coroutineScope.launch {
                                // The scroll is held back 200 ms after the tap, launched on the
                                // remembered scope so the click handler itself returns at once.
                                delay(200L)
                                // Scrolls the outer list so item index, this fragment's slot,
                                // comes to the top, with the tapped position passed as the scroll
                                // offset; when no list state was supplied, the safe call skips the
                                // scroll.
                                listState?.animateScrollToItem(index, position)
                            }
                        },
                        onLinkClick = { link, optionalLink ->
                            val route = PathFinder.findRoute(link, optionalLink, context)
                            if (route.isNotEmpty()) {
                                navController.navigate(route)
                            }
                        }
                    )
                }
            }
        }

    }
}
