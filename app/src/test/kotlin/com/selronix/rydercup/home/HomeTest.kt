/*
 * Exercises the home route in a launched app and HomeViewModel on its own. The hero carousel
 * animates without end, so the home helper turns off the compose clock's auto-advance. This
 * class's own until and settle then move the main looper and the compose clock forward 100 ms at a
 * time, and scrollTo and tap build on them to bring a card into view before acting on it. Two
 * tests build HomeViewModel directly from the provider functions: one checks which ad indexes each
 * event state selects, the other how fragments decode and which get dividers.
 */
package com.selronix.rydercup.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.PlayServices
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.di.MWIntegrationModule
import com.selronix.rydercup.model.DropdownFragment
import com.selronix.rydercup.model.RolexClock
import com.selronix.rydercup.model.RyderCupContentFragmentsSerializer
import com.selronix.rydercup.repositories.di.RepositoryProvider
import com.selronix.rydercup.screens.home.HomeViewModel
import com.selronix.rydercup.utils.jsonManager
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home route: the cards of the stand-in's home data and their taps, the event state's ads, the fragment types. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the screen of ./run
class HomeTest : AppTest() {
    @Test
    fun cardsOfTheHomeDataAndTheirTaps() = home { main ->
        // a card of each fragment type the renderer draws, in the order of the stand-in's data
        listOf("TEAM RANKINGS", "HISTORY", "LATEST NEWS", "TICKETS", "HARROW RIDGE GOLF CLUB", "FUTURE VENUES", "HOW IT WORKS")
            .forEach { scrollTo(it) }
        tap("2023") // a year of the history card: its detail
        // The route keeps its {year} placeholder; the actual value arrives in the arguments
        // checked next.
        until { route(main) == "HISTORY_DETAIL/{year}" && shows("Castello Verde") }
        assertEquals("2023", args(main)?.getString("year"))
        // popBackStack must run on the main thread, so it is posted there; the until below lets it
        // take effect.
        main.runOnUiThread { nav(main).popBackStack() }
        until { route(main) == "HOME" }
        tap("View All Results")
        until { route(main) == "HISTORY" }
    }

    @Test
    fun heroVideoStartsThePlayerAndAnImageItsRoute() = home { main ->
        compose.onNodeWithText("THE WINNING PUTT").performClick()
        // A video tap starts another activity instead of navigating, and nextStartedActivity
        // returns that intent.
        val player = shadowOf(main).nextStartedActivity
        assertEquals(MainVideoPlayerActivity::class.java.name, player.component?.className)
        assertEquals("6390000000105", player.getStringExtra("article_id"))
        // the carousel turns to the next slide by itself: an image whose content link goes through PathFinder
        until { compose.onNodeWithText("NEXT STOP: HARROW RIDGE").isDisplayed() }
        compose.onNodeWithText("NEXT STOP: HARROW RIDGE").performClick()
        until { route(main) == "TICKETS" }
    }

    @Test
    fun eventStatePicksTheAdsOfItsSection() {
        val config = AppConfigurationManager(app)
        val ads = AdsManager(app, PlayServices(app))
        val end = System.currentTimeMillis() + TIMEOUT
        // The AdsManager fetches its config by itself; the loop sleeps 20 ms a pass, and check
        // throws IllegalStateException once TIMEOUT has passed.
        while (ads.adsConfig == null) check(System.currentTimeMillis() < end).also { Thread.sleep(20) }
        fun adIndexes(state: String): Set<Int>? {
            // Rewrites eventState on every tour in the configuration, then builds a fresh model so
            // that getHomeAds reads the new state.
            config.configuration = config.configuration.run { copy(tours = tours.map { it.copy(eventState = state) }) }
            // pageAds is keyed by list index, and only the key set is compared.
            return homeModel(config, ads).apply { getHomeAds() }.uiState.value.pageAds?.keys
        }
        assertEquals(setOf(1, 4), adIndexes("POINTS_RACE"))
        assertEquals(setOf(1), adIndexes("PRE_EVENT")) // no mid-page ad before the event
    }

    @Test
    fun fragmentTypesAndTheirDividers() {
        // Uses an empty SerializersModule; the serializer passed in picks the fragment class from
        // __typename.
        fun decode(fragment: String) = jsonManager(SerializersModule {}).decodeFromString(RyderCupContentFragmentsSerializer, fragment)
        val clock = decode("""{"__typename":"RolexClock","height":120,"width":360}""")
        val faq = decode("""{"__typename":"DropdownFragment","header":"HOW IT WORKS","subheader":null}""")
        val unknown = decode("""{"__typename":"RyderCupPoll"}""") // a type the app doesn't know: the renderer draws nothing
        assertTrue(clock is RolexClock)
        assertTrue(faq is DropdownFragment)
        // An unknown __typename decodes to a fallback whose typename is UndefinedType instead of
        // failing.
        assertEquals("UndefinedType", unknown.typename)
        // full-width and unknown fragments get no divider above them
        val model = homeModel(AppConfigurationManager(app), AdsManager(app, PlayServices(app)))
        // All three calls pass the same index, 2, so the results differ by fragment type alone.
        assertFalse(model.hasDivider(clock, 2))
        assertFalse(model.hasDivider(unknown, 2))
        assertTrue(model.hasDivider(faq, 2))
    }

    private fun homeModel(config: AppConfigurationManager, ads: AdsManager) = HomeViewModel(
        RepositoryProvider.providesContentRepository(MWIntegrationModule().run { providesMwIntegration(providesApolloClient(config)) }),
        ads, config)

    /** The home holds endless animations (the hero carousel): as in ./run, the clock moves only in settle. */
    private fun home(block: (MainActivity) -> Unit) = launch { main ->
        compose.mainClock.autoAdvance = false
        // shows searches the unmerged tree, so text held inside merged nodes is found as well.
        until { shows("THE WINNING PUTT") }
        block(main)
    }

    private fun settle() {
        // Both clocks move by the same 100 ms, keeping work posted to the looper and compose
        // animations in step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT
        // check runs before each settle, so a condition that is already true costs no time, and a
        // timeout throws IllegalStateException.
        while (!condition()) check(System.currentTimeMillis() < end).also { settle() }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Steps the home list item by item (without animation) until [text] is in view. */
    private fun scrollTo(text: String) {
        // Takes the first vertical scroller that offers ScrollToIndex; indexing [0] throws if
        // there is none.
        val list = compose.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
        // The list's bottom edge in root coordinates bounds the visible area from below, and top ≥
        // 0 bounds it from above.
        val bottom = list.fetchSemanticsNode().boundsInRoot.bottom
        fun inView() = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes()
            .any { it.boundsInRoot.top >= 0 && it.boundsInRoot.bottom <= bottom }
        var i = 0
        while (!inView()) {
            // Jumps to index 0, then 1, then 2 and so on without animation; ten settles, one
            // second of clock, let the item compose and lay out before the next check.
            list.performSemanticsAction(SemanticsActions.ScrollToIndex) { it(i++) }
            repeat(10) { settle() }
        }
    }

    private fun tap(text: String) {
        scrollTo(text)
        // Clicks the node in the unmerged tree, the same tree scrollTo checked, then settles once
        // so the click's navigation starts.
        compose.onNodeWithText(text, useUnmergedTree = true).performClick()
        settle()
    }
}
