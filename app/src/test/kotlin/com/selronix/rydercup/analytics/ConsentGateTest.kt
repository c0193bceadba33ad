/*
 * Checks that analytics events reach the Amplitude client only after consent. The test rejects the
 * consent banner, attaches a recording plugin and navigates. It then grants consent from the More
 * screen's tracking setting, attaches a second recorder, and waits for a screen view and a tap to
 * arrive there. The first recorder must still be empty at the end. Dialog buttons are pressed
 * through ShadowAlertDialog, and the main looper is idled after each press so the choice is
 * applied before the next step.
 */
package com.selronix.rydercup.analytics

import android.app.AlertDialog
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.selronix.rydercup.AppTest
import com.selronix.rydercup.R
import com.selronix.rydercup.RyderCupApplication
import com.selronix.rydercup.activity.MainActivity
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Collections

/** Amplitude gets screen views and taps only once the user has given consent (OneTrust category C0002). */
class ConsentGateTest : AppTest() {
    @Test
    fun eventsReachAmplitudeOnlyWithConsent() = launch { main ->
        compose.mainClock.autoAdvance = false // the home carousel animates without end
        // The banner appears some time after launch; until keeps advancing the looper and compose
        // clocks until it exists.
        until { ShadowAlertDialog.getLatestAlertDialog() != null }
        choose(AlertDialog.BUTTON_NEGATIVE) // the banner: Reject all
        // Attached after Reject all, so the final check fails if any event passes through this
        // plugin from here on.
        val refused = recorder(main)
        compose.onNodeWithText("Shop").performClick()
        compose.onNodeWithText("Rankings").performClick()
        until { route(main)?.startsWith("RANKINGS") == true }
        // Auto-advance is safe again once the home screen's endless animation has left the
        // composition, so waitForText can idle normally.
        compose.mainClock.autoAdvance = true // home has gone

        compose.onNodeWithText("More").performClick()
        waitForText("My Tickets")
        // The consent entry sits lower in the More list, so it is scrolled into view before the
        // click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(app.getString(R.string.tracking_consent)))
        compose.onNodeWithText(app.getString(R.string.tracking_consent)).performClick()
        choose(AlertDialog.BUTTON_POSITIVE) // the preference centre: Allow
        val given = recorder(main)
        compose.onNodeWithText("Rankings").performClick() // a screen view
        compose.onNodeWithText("Shop").performClick() // a tap
        // The plugin may run on a thread other than the test's, so the list is synchronized and
        // this step polls rather than asserting at once.
        until { given.containsAll(listOf("View Screen", "Tap Shop")) }
        // Checked only after the consented events have arrived, so anything the first recorder
        // caught in the same period shows up here.
        assertEquals(emptyList<String>(), refused)
    }

    private fun choose(button: Int) {
        // Presses the button on the most recent dialog, then idles the main looper so the work
        // posted by the click runs before the caller goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The names of the events that pass through the current Amplitude client's plugin chain. */
    private fun recorder(main: MainActivity): MutableList<String> {
        val manager = (main.application as RyderCupApplication).amplitudeManager
        // The client is a private field of AmplitudeManager, so reflection reads it; renaming that
        // field breaks this test.
        val amplitude = AmplitudeManager::class.java.getDeclaredField("amplitude").apply { isAccessible = true }.get(manager) as Amplitude
        val names = Collections.synchronizedList(mutableListOf<String>())
        // An Enrichment plugin sits in the event pipeline, sees each event and returns it
        // unchanged, so recording does not alter what is sent.
        amplitude.add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent {
                names += event.eventType
                return event
            }
        })
        return names
    }
}
