/*
 * Checks the share round trip without the app's real application class. ShareTestApp implements
 * Hilt's GeneratedComponentManager, so ShareBroadcastReceiver's injection receives an
 * AmplitudeManager built by hand. The test builds the chooser intent and then sends its result
 * sender back with EXTRA_CHOSEN_COMPONENT, as the system chooser would. It idles the main looper
 * so the broadcast reaches the receiver, then parses the Share Story lines that ShadowLog
 * recorded.
 */
package com.selronix.rydercup.receivers

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import com.selronix.rydercup.ads.PlayServices
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager
import com.selronix.rydercup.navigation.screens.WebViewScreen
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Stands in for the Hilt application while RyderCupApplication doesn't compile: injects the receiver's AmplitudeManager. */
class ShareTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Returns an object implementing the receiver's generated injector, which sets
     * amplitudeManager on every receiver instance it injects.
     */
    override fun generatedComponent(): Any = object : ShareBroadcastReceiver_GeneratedInjector {
        override fun injectShareBroadcastReceiver(receiver: ShareBroadcastReceiver) {
            receiver.amplitudeManager = AmplitudeManager(this@ShareTestApp, PlayServices(this@ShareTestApp))
        }
    }
}

/** The share round trip: chooser intent → the chooser reports the picked app → the manifest's ShareBroadcastReceiver logs "Share Story". */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShareTestApp::class)
class ShareBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The chooser intent as WebViewScreen's share button builds it. */
    private fun chooser(url: String): Intent {
        val receiver = Intent(app, ShareBroadcastReceiver::class.java).putExtra(Intent.EXTRA_TEXT, url)
        // FLAG_MUTABLE lets the result sender fill in EXTRA_CHOSEN_COMPONENT. FLAG_UPDATE_CURRENT
        // swaps in the new URL extra, because every call uses request code 0 with the same
        // receiver intent.
        val pending = PendingIntent.getBroadcast(app, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain")
        // The third argument is the sender through which the chooser reports the picked target.
        return Intent.createChooser(send, null, pending.intentSender)
    }

    /** What the system chooser does once the user picks a target. */
    private fun pick(chooser: Intent, pkg: String) {
        // Android 15 files the sender under the chooser-result key when that flag is on.
        @Suppress("DEPRECATION")
        val sender = (chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
            ?: chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER"))!!
        // The fill-in intent carries only the chosen component; the URL comes from the extra
        // stored in the PendingIntent.
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(pkg, "$pkg.Share")), null, null)
        // The broadcast is only queued; idling the main looper runs onReceive before the logs are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keeps the Amplitude-tagged log messages that start with Share Story, in the order they were
     * logged.
     */
    private fun shares() = ShadowLog.getLogsForTag("Amplitude").map { it.msg }.filter { it.startsWith("Share Story") }

    @Test
    fun chosenAppAndSharedTextReachTheReceiver() {
        val url = "https://www.event.example/news/story"
        val chooser = chooser(url)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        pick(chooser, "com.whatsapp")
        pick(chooser("https://www.event.example/other"), "com.example.unlisted")

        // Destructuring throws if fewer than two share events were logged.
        val (first, second) = shares()
        assertTrue(first, first.contains("share_destination=whatsapp"))
        assertTrue(first, first.contains("webview_url=$url"))
        assertTrue(first, first.contains("screen_name=${WebViewScreen.title()}"))
        // A package the receiver doesn't recognise is reported as unknown, while the URL still
        // comes through.
        assertTrue(second, second.contains("share_destination=unknown") && second.contains("webview_url=https://www.event.example/other"))
    }

    @Test
    fun noChosenComponentNoEvent() {
        // A broadcast sent directly, without EXTRA_CHOSEN_COMPONENT, must log no event.
        app.sendBroadcast(Intent(app, ShareBroadcastReceiver::class.java).putExtra(Intent.EXTRA_TEXT, "x"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), shares())
    }
}
