package com.selronix.rydercup.history

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.R
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.navigation.screens.HistoryDetailScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** rydercup://history as the app joins it: the list, its sort, a year's detail and a year the server doesn't know. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // the screen of ./run: the first rows show
class HistoryScreenTest : AppTest() {
    @Test
    fun listSortDetailAndUnknownYear() = launch(Intent(Intent.ACTION_VIEW, Uri.parse("rydercup://history"), app, MainActivity::class.java)) { main ->
        waitForRoute(main, "HISTORY")
        waitForText("Lakeshore Dunes") // the first rows show above the history ad
        assertTrue(top("Calloway Pines") < top("Lakeshore Dunes")) // the latest edition (2025) before 2021
        compose.onNodeWithText("Year").performClick()
        waitForText("Glen Ardoch")
        compose.waitUntil(TIMEOUT) { top("Glen Ardoch") < top("2016") } // the oldest (2014) first
        compose.onNodeWithText("2016").performClick()
        waitForRoute(main, "HISTORY_DETAIL")
        waitForText("Lexington, KY")
        compose.onNodeWithText("Captains Wade Culpepper and Fergal Dunne led their sides at Hazel Hollow.").assertExists()
        compose.onNodeWithText("UNITED STATES").performClick() // the roster opens
        waitForText("Winfield") // Chase Winfield played for the U.S. in 2016
        main.runOnUiThread { nav(main).navigate(HistoryDetailScreen.routeWithYear("1901")) }
        waitForText(app.getString(R.string.error_updating))
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
}
