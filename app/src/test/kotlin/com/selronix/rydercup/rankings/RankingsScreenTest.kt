package com.selronix.rydercup.rankings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.R
import com.selronix.rydercup.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** rydercup://rankings/us as the app joins it: the table, the tab switch, a tooltip and the search screen. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the screen of ./run: the first rows show
class RankingsScreenTest : AppTest() {
    @Test
    fun tableTabTooltipAndSearch() = launch(Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://rankings/us"), app, MainActivity::class.java)) { main ->
        waitForRoute(main, "RANKINGS")
        waitForText("Cody Marsh")
        compose.onNodeWithText("Europe Team").performClick()
        waitForText("Soren Aalto")
        // No Cody Marsh node remains, so the tab switch replaced the U.S. rows rather than adding
        // to them.
        assertEquals(0, compose.onAllNodesWithText("Cody Marsh").fetchSemanticsNodes().size)
        compose.onNodeWithText("Qualified").performClick()
        waitForText("This player has secured a place on the team.")
        compose.onNodeWithText("Done").performClick()
        compose.onNodeWithText(app.getString(R.string.search_player)).performClick()
        waitForRoute(main, "RANKINGS_SEARCH")
        compose.onNode(hasSetTextAction()).performTextInput("aalto")
        // Waiting for a player who doesn't match to disappear shows that the filter has run;
        // checking for Soren Aalto first could pass before any filtering.
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText("Ciaran Mulvey").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Soren Aalto").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("zzz")
        waitForText(app.getString(R.string.no_results_found))
        compose.onNodeWithText("Cancel").assertIsDisplayed().performClick()
        waitForRoute(main, "RANKINGS")
    }
}
