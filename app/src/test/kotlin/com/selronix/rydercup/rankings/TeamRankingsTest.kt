/*
 * Tests TeamRankingsViewModel and TeamRankingsSearchViewModel against the in-process
 * ContentServer. The view model is built from the same providers the app's injection uses, not
 * through Hilt. loadedViewModel blocks until fetchTeamRankings with geo targeting returns, so each
 * test starts from a Loaded state. The tab test renders the tab row, the header and the tooltip
 * icons around that view model, drives it by taps and reads uiState directly after each one. The
 * search test checks filterSearch on the loaded rows.
 */
package com.selronix.rydercup.rankings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.TextFieldValue
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.PlayServices
import com.selronix.rydercup.analytics.BaseAnalyticsInterface
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.di.MWIntegrationModule
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.repositories.RankingsRepository
import com.selronix.rydercup.repositories.di.RepositoryProvider
import com.selronix.rydercup.ui.components.search.TeamRankingsSearchViewModel
import com.selronix.rydercup.ui.components.teamrankings.RankingsIcons
import com.selronix.rydercup.ui.components.teamrankings.TableColumn
import com.selronix.rydercup.ui.components.teamrankings.TableHeader
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsTabIndicator
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsTabs
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsViewModel
import com.selronix.rydercup.ui.theme.RyderCupTheme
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer

/** The rankings view model, its search and the tab, icon and header composables against the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Conscrypt as provider breaks the in-process server's TLS
class TeamRankingsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() {
            // An IllegalStateException from start is ignored, so the class runs against a server
            // already started on that port.
            try { ContentServer.start(443, 0) } catch (e: IllegalStateException) { }
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Built as Hilt would: the app's providers for the client, repositories and ads manager. */
    private fun loadedViewModel(): TeamRankingsViewModel {
        val config = AppConfigurationManager(app)
        // The bundled configuration feeds the Apollo client, which providesMwIntegration wraps
        // into the MWIClient that every repository takes.
        val client = MWIntegrationModule().run { providesMwIntegration(providesApolloClient(config)) }
        // runBlocking holds the caller until fetchTeamRankings returns, so uiState.value is read
        // after the load has completed.
        return TeamRankingsViewModel(RankingsRepository(client), RepositoryProvider.providesContentRepository(client),
            config, AdsManager(app, PlayServices(app))).also { runBlocking { it.fetchTeamRankings(useGeoTargeting = true) } }
    }

    /**
     * Keeps only the player rows, dropping the information row that marks the cut, and maps them
     * to names; a null list gives an empty one.
     */
    private fun List<TeamRankingsRow>?.names() = orEmpty().filterIsInstance<TeamRankingsRow.PlayerRow>().map { it.playerName }

    @Test fun tableFromTheStandInsData() {
        val state = loadedViewModel().uiState.value
        assertEquals(PageState.Loaded, state.pageState)
        // the stand-in defaults to the U.S. list, so geo targeting keeps it
        assertEquals(Team.US, state.selectedTeam)
        assertEquals(state.rankings!!.usRankings, state.searchRows)
        assertEquals("Cody Marsh", state.searchRows.names().first())
        // Ranks start at 1, as they are displayed, not at the list index.
        assertEquals(listOf(1, 2, 3), state.searchRows!!.filterIsInstance<TeamRankingsRow.PlayerRow>().take(3).map { it.rank })
        // the cut line after the six qualifiers
        assertTrue(state.searchRows!![6] is TeamRankingsRow.InformationRow)
        // usQualifiedIndex matches the position of the information row: six player rows at indices
        // 0 to 5 put it at 6.
        assertEquals(6, state.rankings!!.usQualifiedIndex)
        assertEquals("TEAM RANKINGS", state.contentFragments!!.getSecondaryHero()!!.title)
    }

    @Test fun tabSwitchUsEuropeAndToolTips() {
        val vm = loadedViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            RyderCupTheme {
                val state = vm.uiState.collectAsState()
                // The page count is read from the latest state, so it follows tabItems.
                val pager = rememberPagerState { state.value.tabItems.size }
                val scope = rememberCoroutineScope()
                Column {
                    // The selected index comes from uiState, so a tab tap goes to the view model
                    // first, and the row and its indicator change only after the state does.
                    ScrollableTabRow(
                        selectedTabIndex = state.value.selectedTabIndex,
                        tabs = { TeamRankingsTabs(vm, state, scope, BaseAnalyticsInterface(), pager) },
                        indicator = { TeamRankingsTabIndicator(it, state) }
                    )
                    TableHeader(state.value.selectedTeam, listOf(TableColumn("Rank"), TableColumn("Player"), TableColumn("Points")))
                    // tooltips without logos: an image load never lets Compose idle here
                    RankingsIcons(state.value.rankings?.usToolTips?.map { it?.copy(logo = null) }, "Updated",
                        onToolTipClick = { vm.adjustToolTips(true, it) })
                }
            }
        }
        compose.onNodeWithText("Player").assertExists()
        compose.onNodeWithText("Updated").assertExists()
        // The tap goes through onToolTipClick to adjustToolTips(true, …), and its effect is read
        // back from the view model.
        compose.onNodeWithText("Qualified").performClick()
        assertTrue(vm.uiState.value.isTooltipVisible)
        assertEquals("This player has secured a place on the team.", vm.uiState.value.tooltip!!.detailCopy)
        compose.onNodeWithText("Europe Team").performClick()
        // waitForIdle lets the tap and its recomposition finish before uiState is read.
        compose.waitForIdle()
        vm.uiState.value.let {
            assertEquals(Team.EU, it.selectedTeam)
            // Tab index 1 is Europe and index 0 is the U.S., as these asserts pin down.
            assertEquals(1, it.selectedTabIndex)
            assertEquals(it.rankings!!.euroRankings, it.searchRows)
            assertEquals("Soren Aalto", it.searchRows.names().first())
        }
        compose.onNodeWithText("U.S. Team").performClick()
        compose.waitForIdle()
        assertEquals(Team.US, vm.uiState.value.selectedTeam)
        assertEquals(0, vm.uiState.value.selectedTabIndex)
        // a team picked by the user stays through a geo-targeted reload
        vm.setSelectedTeam(Team.EU, skipGeoTargeting = true)
        // Because skipGeoTargeting was set, the geo-targeted reload keeps EU, although the
        // server's data alone selects the U.S.
        runBlocking { vm.fetchTeamRankings(useGeoTargeting = true) }
        assertEquals(Team.EU, vm.uiState.value.selectedTeam)
        controller.pause().stop().destroy() // ends the tab's pager scroll, which waits for a pager never laid out
    }

    @Test fun searchAndEmptySearch() {
        val rows = loadedViewModel().uiState.value.searchRows!!
        val search = TeamRankingsSearchViewModel()
        // With no text entered, filterSearch returns the rows unchanged, the information row
        // included.
        assertEquals(rows, search.filterSearch(rows))
        search.updateTextValue(TextFieldValue("MARSH"))
        // Matching ignores case: MARSH finds Cody Marsh.
        assertEquals(listOf("Cody Marsh"), search.filterSearch(rows).names())
        search.updateTextValue(TextFieldValue("an"))
        // A match anywhere in the name counts, and results keep the order of the table.
        assertEquals(rows.names().filter { it.contains("an", true) }, search.filterSearch(rows).names())
        search.updateTextValue(TextFieldValue("zzz"))
        // A query that matches nothing also drops the information row, which leaves an empty list.
        assertTrue(search.filterSearch(rows).isEmpty())
        // onCloseClick clears the query, so the full rows come back.
        search.onCloseClick()
        assertEquals(rows, search.filterSearch(rows))
    }
}
