/*
 * Builds the history list and detail view models by hand from the same provider functions Hilt
 * uses, pointed at the ContentServer on port 443. It checks their loaded state, the sort order,
 * the mid-list ad index and the error for an unknown year. It also renders three history
 * composables in a bare ComponentActivity to check their text. The view models work on the main
 * looper, so await idles that looper and polls until a caller-supplied predicate holds or thirty
 * seconds pass. The server is started once per class.
 */
package com.selronix.rydercup.history

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selronix.rydercup.ads.di.AdsModule
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.di.MWIntegrationModule
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.repositories.di.RepositoryProvider
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.ui.components.history.HistoryDetailsResultLocation
import com.selronix.rydercup.ui.components.history.HistoryResultLocation
import com.selronix.rydercup.ui.components.history.HistoryTableHeader
import com.selronix.rydercup.ui.components.history.historyDetailFragment.HistoryDetailViewModel
import com.selronix.rydercup.ui.components.history.historyFragment.HistoryViewModel
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.valrador.rydercup.mwintegration.client.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer

/** History list and detail view models, built as Hilt builds them, against the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Conscrypt as provider breaks the in-process server's TLS
class HistoryTest {
    companion object {
        /**
         * The tests only need something answering on port 443, so a server that is already
         * listening there serves them as well.
         */
        @BeforeClass @JvmStatic fun server() {
            // A server started by ./run may hold port 443 already.
            try { ContentServer.start(443, 0) } catch (e: IllegalStateException) { }
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = AppConfigurationManager(app)
    /**
     * Chains the module's providers: the configuration feeds the Apollo client, which feeds the
     * integration client shared by every repository built in this class.
     */
    private val client = MWIntegrationModule().run { providesMwIntegration(providesApolloClient(config)) }

    /** Runs the main looper (viewModelScope) until the state is settled. */
    private fun <T> await(state: () -> T, done: (T) -> Boolean): T {
        // A wall-clock deadline; the 20 ms sleep between passes lets network threads deliver
        // responses that the next idle then dispatches.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // idle runs every task queued on the main looper, including viewModelScope coroutines
            // resumed by finished requests.
            shadowOf(Looper.getMainLooper()).idle()
            val s = state()
            if (done(s)) return s
            // The deadline is checked after the predicate, so a state that settles on the last
            // pass is still returned; on failure the message carries the last state seen.
            check(System.currentTimeMillis() < end) { "timed out at $s" }
            Thread.sleep(20)
        }
    }

    /**
     * The ads manager fetches its config by itself once it is constructed; listComesFromTheStandIn
     * waits for that before asking the model for ads.
     */
    private val ads = AdsModule.providesAdsManager(app, AdsModule.providesPlayServices(app))

    private fun historyModel() = HistoryViewModel(
        RepositoryProvider.providesContentRepository(client),
        RepositoryProvider.providesHistoryRepository(client),
        config,
        ads
    )

    private fun detailModel() = HistoryDetailViewModel(RepositoryProvider.providesHistoryRepository(client))

    @Test fun listComesFromTheStandIn() {
        val model = historyModel()
        // Only previousGamesState is awaited; historyState is asserted Loaded right after, so it
        // must have settled by then too.
        val state = await({ model.uiState.value }) { it.previousGamesState != PageState.Loading }
        assertEquals(PageState.Loaded, state.historyState)
        assertEquals(PageState.Loaded, state.previousGamesState)
        assertTrue(state.history!!.getSecondaryHero()!!.title.isNotEmpty())
        val games = state.previousGames!!
        // The server's editions are expected newest first: six of them, from 2025 down to 2014.
        assertEquals(listOf(2025, 2023, 2021, 2018, 2016, 2014), games.map { it.year })
        assertEquals("Calloway Pines", games[0].course?.courseName)
        // The mid-list ad comes from the stand-in's ads config once the manager has loaded it.
        await({ ads.adsConfig }) { it != null }
        // Called only once the ads config is present, which is why the await comes first.
        model.getAds()
        assertEquals(3, model.uiState.value.midAd?.index)
    }

    @Test fun sortFlipsTheYears() {
        val model = historyModel()
        await({ model.uiState.value }) { it.previousGamesState != PageState.Loading }
        // true asks for ascending order; uiState is checked straight away with no await, so the
        // re-sort must happen synchronously.
        model.onSortClicked(true)
        assertTrue(model.uiState.value.listedAsc)
        assertEquals(listOf(2014, 2016, 2018, 2021, 2023, 2025), model.uiState.value.previousGames!!.map { it.year })
        model.onSortClicked(false)
        // false restores newest-first order.
        assertEquals(2025, model.uiState.value.previousGames!!.first().year)
    }

    @Test fun detailOfAYear() {
        val model = detailModel()
        // Starts the load for 2023; the await below waits for pageState to leave Loading.
        model.getHistoryDetail(2023)
        val state = await({ model.uiState.value }) { it.pageState != PageState.Loading }
        assertEquals(PageState.Loaded, state.pageState)
        val cup = state.history!!
        assertEquals(2023, cup.year)
        assertEquals("Castello Verde", cup.course?.courseName)
        // Each side's roster must hold twelve players.
        assertEquals(12, cup.usTeam.players.size)
        assertEquals(12, cup.euroTeam.players.size)
        assertTrue(cup.historyInfo!!.infoText!!.isNotEmpty())
        // the location line of a course without its country: the city alone
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The course is copied with courseCountry set to null, so the location line has to fall
        // back to the city alone.
        activity.setContent { RyderCupTheme { HistoryDetailsResultLocation(cup.copy(course = cup.course!!.copy(courseCountry = null)), ImagePathViewModel(config)) } }
        compose.onNodeWithText("Siena").assertExists()
    }

    @Test fun unknownYearIsAnError() {
        val model = detailModel()
        // The server has no 1901 edition, so the load must end in PageState.Error with no history
        // set.
        model.getHistoryDetail(1901)
        val state = await({ model.uiState.value }) { it.pageState != PageState.Loading }
        assertTrue(state.pageState is PageState.Error)
        assertEquals(null, state.history)
    }

    @Test fun sortHeaderReportsTheNewDirection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var asc: Boolean? = null
        // expanded is false, the collapsed state; the lambda stores whatever direction the header
        // reports when Year is clicked.
        activity.setContent { RyderCupTheme { HistoryTableHeader(expanded = false) { asc = it } } }
        compose.onNodeWithText("Result & location").assertExists()
        compose.onNodeWithText("Year").performClick()
        // A click on Year from the collapsed state must report ascending.
        assertEquals(true, asc)
    }

    @Test fun rowShowsScoreHalvesAndCourse() {
        // fetchTournaments returns a Flow; first() takes its first emission, which must already be
        // a Success or the cast on the next line throws.
        val games = runBlocking { RepositoryProvider.providesHistoryRepository(client).fetchTournaments().first() }
        val overview = (games as Resource.Success).data.first { it.year == 2023 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RyderCupTheme { HistoryResultLocation(overview, ImagePathViewModel(config)) } }
        // 11.5 : 16.5 are drawn as whole points beside a small "1/2".
        compose.onNodeWithText("11").assertExists()
        compose.onNodeWithText("16").assertExists()
        // One small 1/2 for each side, because both totals end in .5.
        assertEquals(2, compose.onAllNodesWithText("1/2").fetchSemanticsNodes().size)
        compose.onNodeWithText("Castello Verde").assertExists()
    }
}
