/*
 * Runs the Latest tab of the launched app against the ContentServer media. Scrolling must page in
 * items up to the very last one, and two filters must narrow the list to an empty result. A video
 * card must start the player activity, and an article card must navigate to the web view route
 * with its link and a share button. Before each test acts, openLatest opens the tab and waits for
 * a known first item; choose opens a filter dropdown and picks an entry.
 */
package com.selronix.rydercup.latestnews

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.R
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The latest tab against the stand-in's media: pages of six, the filters, the empty result and where a card leads. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LatestNewsTest : AppTest() {
    @Test
    fun scrollingLoadsTheNextPagesToTheEnd() = launch {
        openLatest()
        // the last of page 1, the first of page 2, the very last item (page 4)
        for (title in listOf("Ferrante moves inside the top six", "Team USA scouting trip to Harrow Ridge", "Alder on the U.S. captain's picks at Castello Verde"))
            // performScrollToNode throws while the title is not yet in the list, so runCatching
            // turns each attempt into a retry until the page holding it has loaded.
            compose.waitUntil(TIMEOUT) { runCatching { list().performScrollToNode(hasText(title)) }.isSuccess }
    }

    @Test
    fun filtersNarrowTheListUntilNothingMatches() = launch {
        openLatest()
        choose("Type:", "Photo Galleries")
        waitForText("Team USA scouting trip to Harrow Ridge")
        // The first item must leave the list once the type filter applies, which shows the filter
        // took effect.
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText(FIRST).fetchSemanticsNodes().isEmpty() }
        choose("Topic:", "Points Race") // no gallery is about the points race
        waitForText(app.getString(R.string.no_results_found))
    }

    @Test
    fun aVideoOpensThePlayerAndAnArticleTheWebView() = launch { main ->
        openLatest()
        compose.onNodeWithText("Captain Whitcomb on building a team room").performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(MainVideoPlayerActivity::class.java.name, player.component?.className)
        // The video's id must reach the player activity as the article_id extra.
        assertEquals("6390000000102", player.getStringExtra("article_id"))

        compose.onNodeWithText("Points race tightens as Marsh extends his lead").performClick()
        waitForRoute(main, "WEB_VIEW")
        assertEquals("https://www.event.example/news/points-race-marsh-extends-lead", args(main)?.getString("webUrl"))
        assertTrue(args(main)!!.getBoolean("showShareButton"))
    }

    private fun openLatest() {
        compose.onNodeWithText("Latest").performClick()
        waitForText(FIRST)
    }

    /**
     * onNode expects exactly one match, so this relies on the Latest list being the only vertical
     * scroller on screen.
     */
    private fun list() = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    private fun choose(filter: String, item: String) {
        compose.onNodeWithText(filter).performClick()
        compose.onNodeWithText(item).performClick()
        // waitForIdle lets the dropdown close and the list recompose before the caller checks the
        // result.
        compose.waitForIdle()
    }

    companion object {
        const val FIRST = "Ticket ballot opens for Harrow Ridge"
    }
}
