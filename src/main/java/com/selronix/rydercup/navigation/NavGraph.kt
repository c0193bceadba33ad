/*
 * Builds the app's navigation host. Each screen in RyderCupDestinations is registered as a
 * composable destination, taking its route, arguments and deep links from its Screen key and its
 * content from the paired ScreenUI. NavGraph chooses the start route and passes deep links to
 * handleDeeplinkFromIntent in two cases: the intent that started the activity, and any pending
 * link the activity-scoped MainViewModel publishes later. A pending link is cleared once handled.
 */
package com.selronix.rydercup.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selronix.rydercup.activity.viewmodel.MainViewModel
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.navigation.screens.LatestNewsArticleScreen
import com.selronix.rydercup.navigation.screens.LatestNewsGalleryScreen
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.navigation.screens.LatestNewsVideoScreen
import com.selronix.rydercup.navigation.screens.LiveScreen
import com.selronix.rydercup.navigation.screens.ManageNotificationScreen
import com.selronix.rydercup.navigation.screens.MediaScreen
import com.selronix.rydercup.navigation.screens.MoreMenuScreen
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.navigation.screens.RankingsSearchScreen
import com.selronix.rydercup.navigation.screens.ResultsScreen
import com.selronix.rydercup.navigation.screens.ScheduleScreen
import com.selronix.rydercup.navigation.screens.ScoringScreen
import com.selronix.rydercup.navigation.screens.TeamsScreen
import com.selronix.rydercup.navigation.screens.TicketsScreen
import com.selronix.rydercup.navigation.screens.WebViewScreen
import com.selronix.rydercup.navigation.screens.YearScreen
import com.selronix.rydercup.navigation.screens.handleDeeplinkFromIntent
import com.selronix.rydercup.screens.history.HistoryDetailUI
import com.selronix.rydercup.screens.history.HistoryUI
import com.selronix.rydercup.screens.home.HomeUI
import com.selronix.rydercup.screens.latestnews.LatestNewsUI
import com.selronix.rydercup.screens.live.LiveUI
import com.selronix.rydercup.screens.media.MediaUI
import com.selronix.rydercup.screens.moremenu.MoreMenuUI
import com.selronix.rydercup.screens.rankings.RankingsSearchUI
import com.selronix.rydercup.screens.rankings.RankingsUI
import com.selronix.rydercup.screens.results.ResultsUI
import com.selronix.rydercup.screens.schedule.ScheduleUI
import com.selronix.rydercup.screens.scoring.ScoringUI
import com.selronix.rydercup.screens.settings.ManageNotificationUI
import com.selronix.rydercup.screens.teams.TeamsUI
import com.selronix.rydercup.screens.tickets.AttendUI
import com.selronix.rydercup.screens.webView.WebViewUI
import com.selronix.rydercup.screens.year.YearsUI
import com.selronix.rydercup.utils.findActivity
import com.selronix.rydercup.utils.getEmpty

/**
 * Screen name for composables below a provider. Reads return an empty string where no value is
 * provided. Because it is static, changing the provided value recomposes the whole provided
 * subtree, not just the composables that read it.
 */
val LocalScreenName: ProvidableCompositionLocal<String> = staticCompositionLocalOf { String.getEmpty() }

/**
 * Destination table read by addDestinations, which registers routes in the map's insertion order.
 * Keys must be distinct, because mapOf keeps only the last value for a repeated key. Several
 * screens share a UI type: the article, gallery and web view screens each get their own WebViewUI
 * instance.
 */
val RyderCupDestinations: Map<Screen, ScreenUI> = mapOf(
    HomeScreen to HomeUI(),
    HistoryScreen to HistoryUI(),
    HistoryDetailScreen to HistoryDetailUI(),
    LatestNewsScreen to LatestNewsUI(),
    LatestNewsArticleScreen to WebViewUI(),
    LatestNewsGalleryScreen to WebViewUI(),
    LatestNewsVideoScreen to LatestNewsUI(),
    LiveScreen to LiveUI(),
    ManageNotificationScreen to ManageNotificationUI(),
    MediaScreen to MediaUI(),
    MoreMenuScreen to MoreMenuUI(),
    RankingsScreen to RankingsUI(),
    RankingsSearchScreen to RankingsSearchUI(),
    ResultsScreen to ResultsUI(),
    ScheduleScreen to ScheduleUI(),
    ScoringScreen to ScoringUI(),
    TeamsScreen to TeamsUI(),
    TicketsScreen to AttendUI(),
    YearScreen to YearsUI(),
    WebViewScreen to WebViewUI()
)


@Composable
fun NavGraph(
    controller: NavHostController = rememberNavController(),
    startDestination: String = String.getEmpty()
) {
    // The default empty startDestination falls back to HomeScreen.route(). Any other string is
    // used as given and must match a registered route.
    val startScreen = startDestination.ifEmpty {
        HomeScreen.route()
    }

    val context = LocalContext.current
    // The cast requires this composable to run inside a ComponentActivity, which also owns the
    // view model below.
    val activity = context.findActivity() as ComponentActivity

    // The view model is scoped to the activity rather than to a back stack entry, so every caller
    // passing this activity shares one instance. Its pending deep link therefore survives moves
    // between screens.
    val model: MainViewModel = hiltViewModel(activity)
    val pendingDeeplink by model.pendingDeeplink.collectAsState()

    // Deep link from the intent that launched the activity
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this runs once when NavGraph enters composition, not on recomposition. A
        // launch without an intent or without data passes null.
        controller.handleDeeplinkFromIntent(context.findActivity()?.intent?.data)
    }

    // Deep links delivered later through the view model
    LaunchedEffect(pendingDeeplink) {
        pendingDeeplink?.let { intent ->
            controller.handleDeeplinkFromIntent(intent.data)
            // Resetting to null restarts this effect with a null key, which the let skips, so each
            // intent is navigated only once.
            model.updatePendingDeepLink(null)
        }
    }

    // Both transitions are None, so screens swap without animation.
    NavHost(
        navController = controller,
        startDestination = startScreen,
        enterTransition = {
            EnterTransition.None
        },

        exitTransition = {
            ExitTransition.None
        }
    ) {
        with(RyderCupDestinations) {
            addDestinations(this, controller)
        }
    }
}

fun NavGraphBuilder.addDestinations(destinations: Map<Screen, ScreenUI>, navController: NavController) {
    destinations.forEach {
        // Each entry becomes one destination. Its ScreenUI receives the controller, the entry's
        // argument Bundle (possibly null) and the matched destination.
        composable(
            route = it.key.route(),
            arguments = it.key.getArguments(),
            deepLinks = it.key.getDeeplinks(),
            content = { navBackStackEntry ->
                it.value.UI(navController, navBackStackEntry.arguments, navBackStackEntry.destination)
            }
        )
    }
}
