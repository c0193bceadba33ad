/*
 * Renders RankingsDropdown alone in a bare ComponentActivity, under the plain Application so that
 * none of the app's wiring runs. The test checks one round trip: tapping the title opens the menu,
 * and picking the second item must report it through onItemSelected and leave it as the title
 * shown.
 */
package com.selronix.rydercup.rankings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.dropdown.RankingsDropdown
import com.selronix.rydercup.ui.theme.RyderCupTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home card's team dropdown: opens on a tap, reports the picked team and shows its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingsDropdownTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test fun pickATeam() {
        val eu = DropdownItem("eu", "Europe Team")
        val us = DropdownItem("us", "U.S. Team")
        var picked: DropdownItem? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The title argument stays fixed at the Europe title, so the U.S. title shown after
            // the pick comes from the component's own state.
            RyderCupTheme { RankingsDropdown(title = eu.title, items = listOf(eu, us), onItemSelected = { picked = it }) }
        }
        compose.onNodeWithText("Europe Team").performClick()
        compose.onNodeWithText("U.S. Team").performClick()
        assertEquals(us, picked)
        compose.onNodeWithText("U.S. Team").assertExists()
        // No Europe Team node is left, which also shows that the menu closed, since an open menu
        // would still list it.
        assertEquals(0, compose.onAllNodesWithText("Europe Team").fetchSemanticsNodes().size)
    }
}
