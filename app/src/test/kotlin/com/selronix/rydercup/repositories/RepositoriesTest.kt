/*
 * Exercises each repository against the in-process ContentServer using the app's own wiring.
 * AppConfigurationManager reads the bundled configuration, MWIntegrationModule turns it into an
 * Apollo client and MWIClient, and RepositoryProvider builds each repository from that client. The
 * data and error helpers block on the first Resource a flow emits, so every test runs
 * synchronously. data fails the test on an Error, and error expects one. The last two tests check
 * how failures are classed: a GraphQL error answer becomes RepositoryServerErrorException, and a
 * refused connection becomes NoConnectionException.
 */
package com.selronix.rydercup.repositories

import android.app.Application
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.getBottomNavigationItems
import com.selronix.rydercup.configuration.getEventState
import com.selronix.rydercup.configuration.getMoreMenuNavigationItems
import com.selronix.rydercup.configuration.getTopNavigationSponsors
import com.selronix.rydercup.di.MWIntegrationModule
import com.selronix.rydercup.model.HeroCarousel
import com.selronix.rydercup.model.UndefinedContentFragmentType
import com.selronix.rydercup.model.UndefinedRyderCupLatestNewsType
import com.selronix.rydercup.model.VideoMixedMedia
import com.selronix.rydercup.repositories.di.RepositoryProvider
import com.valrador.rydercup.mwintegration.client.MWIClient
import com.valrador.rydercup.mwintegration.client.NoConnectionException
import com.valrador.rydercup.mwintegration.client.RepositoryServerErrorException
import com.valrador.rydercup.mwintegration.client.Resource
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.ContentServer

/** Each repository through the app's own wiring (bundled config → Apollo client → MWIClient) against the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Conscrypt as provider breaks the in-process server's TLS
class RepositoriesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() {
            // The app's URLs are https on port 443; a server started by ./run may hold it already.
            try { ContentServer.start(443, 0) } catch (e: IllegalStateException) { }
        }
    }

    /**
     * JUnit creates a fresh instance for each test, so a test that changes the configuration
     * builds its own manager instead of touching this one.
     */
    private val config = AppConfigurationManager(RuntimeEnvironment.getApplication())
    private val client = client(config)

    private fun client(manager: AppConfigurationManager): MWIClient =
        MWIntegrationModule().run { providesMwIntegration(providesApolloClient(manager)) }

    /**
     * The when has no else branch, so Success and Error are the only Resource cases; an Error's
     * throwable becomes the cause of the assertion failure.
     */
    private fun <T> Flow<Resource<T>>.data(): T = when (val r = runBlocking { first() }) {
        is Resource.Success -> r.data
        is Resource.Error -> throw AssertionError(r.throwable)
    }

    /**
     * A Success fails the cast, which ends the test.
     */
    private fun <T> Flow<Resource<T>>.error(): Throwable = (runBlocking { first() } as Resource.Error).throwable

    @Test fun bundledConfigDrivesNavigation() {
        assertEquals("https://graphql.example/graphql", config.configuration.graphql.hostname)
        assertEquals("HOME", config.configuration.getBottomNavigationItems().first().view)
        assertEquals("MYTICKETS", config.configuration.getMoreMenuNavigationItems().first().view)
        assertEquals(3, config.configuration.getTopNavigationSponsors().size)
        // Called only to show that the event state resolves from the bundled configuration without
        // throwing.
        config.configuration.getEventState()
        // the background refresh from the config server writes the cache read at the next start
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "config.json")
        // Polls up to 50 times at 100 ms, about five seconds, because the refresh finishes on its
        // own schedule, not on the test thread.
        repeat(50) { if (!cache.exists()) Thread.sleep(100) }
        assertTrue(cache.exists())
    }

    @Test fun contentFragmentsAndTabs() {
        val repo = RepositoryProvider.providesContentRepository(client)
        val home = repo.fetchContentFragment(ContentFragmentPaths.HOME_PATH).data().fragments
        // Every home fragment type is recognised: none fell back to UndefinedContentFragmentType.
        assertTrue(home.any { it is HeroCarousel } && home.none { it is UndefinedContentFragmentType })
        assertEquals(3, repo.fetchContentFragment(ContentFragmentPaths.HISTORY_PATH).data().totalLength)
        assertTrue(repo.fetchContentPageTabs("/content/dam/ryder-cup/fragments/pages/attend/attend-page").data().isNotEmpty())
    }

    @Test fun tournaments() {
        val repo = RepositoryProvider.providesHistoryRepository(client)
        val list = repo.fetchTournaments().data()
        // The first entry is 2025, won by USA. The second entry's year is then fetched on its own
        // and must come back with the same year.
        assertEquals(listOf(2025, "USA"), listOf(list[0].year, list[0].winner))
        val cup = repo.fetchRyderCup(list[1].year).data()!!
        assertEquals(list[1].year, cup.year)
        assertTrue(cup.usTeam.players.isNotEmpty())
    }

    @Test fun rankings() {
        val rankings = RankingsRepository(client).fetchTeamsRankings().data()!!
        assertTrue(rankings.usRankings.isNotEmpty() && rankings.euroRankings.isNotEmpty())
    }

    @Test fun latestNewsOptionsAndVideo() {
        val media = RepositoryProvider.providesMixedMediaRepository(client)
        val news = media.fetchLatestNews(type = null, topic = null, team = null, year = null, player = null).data()!!
        // The default query returns between one and six items, none of an unrecognised type.
        assertTrue(news.size in 1..6 && news.none { it is UndefinedRyderCupLatestNewsType })
        assertTrue(media.fetchContentOptions().data().yearsFilters.size > 1)
        // The id is taken from the up-next feed, so the metadata request uses a video the server
        // knows.
        val id = media.fetchVideoUpNextMixedMedia().data()!!.items.filterIsInstance<VideoMixedMedia>().first().id
        val page = RepositoryProvider.providesVideoRepository(client).fetchVideoMetadata(id).data()!!
        assertEquals(id, page.video!!.id)
    }

    @Test fun graphqlErrorIsServerError() {
        val e = RepositoryProvider.providesContentRepository(client).fetchContentFragment("/no/such/path").error()
        // The message is passed to assertTrue so that a mismatch shows what the client reported.
        assertTrue(e.message, e is RepositoryServerErrorException && e.message!!.contains("no content fragments"))
    }

    @Test fun deadServerIsNoConnection() {
        val down = AppConfigurationManager(RuntimeEnvironment.getApplication())
        // Pointing GraphQL at port 9 makes the request fail to connect, which the client reports
        // as NoConnectionException; only this manager's configuration changes.
        down.configuration = down.configuration.run { copy(graphql = graphql.copy(hostname = "https://graphql.example:9/graphql")) }
        assertTrue(RepositoryProvider.providesHistoryRepository(client(down)).fetchTournaments().error() is NoConnectionException)
    }
}
