package com.selronix.rydercup.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.R
import com.selronix.rydercup.screens.year.YearsUI
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.typography.RCTypography
import com.selronix.rydercup.ui.theme.typography.TypefaceTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theme's fonts and type scale, drawn in a plain activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun fontsLoadAndStylesFollowTheTokens() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        listOf(R.font.gotham_regular, R.font.gotham_medium, R.font.whitman_regular, R.font.brand_regular,
            R.font.plain_regular, R.font.plain_medium).forEach { assertNotNull(ResourcesCompat.getFont(activity, it)) }

        val typography = RCTypography()
        assertEquals(TypefaceTokens.gotham, typography.bodyMedium.fontFamily)
        assertEquals(TypefaceTokens.whitman, typography.historicalXXSmall.fontFamily)
        assertEquals(typography.bodyMedium, typography.material3.bodyMedium)

        activity.setContent {
            RyderCupTheme {
                Column {
                    Text("Ryder Cup", style = RyderCupTheme.typography.headlineLarge)
                    YearsUI().UI(NavController(activity), null, NavDestination("composable"))
                }
            }
        }
        compose.onNodeWithText("Ryder Cup").assertIsDisplayed()
        compose.onNodeWithText("Years Screen").assertIsDisplayed()
    }
}
