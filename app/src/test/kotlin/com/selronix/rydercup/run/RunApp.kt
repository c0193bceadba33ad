/*
 * Runs the app's launcher activity in Robolectric as a scripted session. main stores the step
 * script in a system property, starts ContentServer on ports 443 and 80, and runs the single test
 * through JUnitCore, exiting with 0 or 1. run launches the activity, then performs each step (tap,
 * type, scroll, back, open or wait), settles, and takes a snapshot. Compose time advances only
 * inside settle, because autoAdvance is off. show prints the texts, web view pages and started
 * activities, and saves a PNG under target/screens.
 */
package com.selronix.rydercup.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** `./run app [step…]`: the launcher activity under Robolectric, then the steps a user would take. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RunApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The activity that steps and show act on; it is updated at launch, when another activity
     * opens over it, and when back finishes one.
     */
    private var activity: Activity? = null
    private val launched = mutableListOf<ActivityScenario<Activity>>() // activities started over the launcher's
    /**
     * Each pairing of a web view with a URL is reported as finished once, so later snapshots of
     * the same page don't repeat the callbacks.
     */
    private val finished = mutableSetOf<Pair<WebView, String?>>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        compose.mainClock.autoAdvance = false // settle() moves the clock: the screens hold endless animations
        val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        scenario.onActivity { activity = it }
        settle(3)
        show("start")
        // Steps are separated by newlines and written as name or name:argument; blank lines are
        // skipped and an unknown name fails the run.
        System.getProperty("run.steps", "").split('\n').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            // A tap first looks for a view in the top shown dialog whose text matches exactly, and
            // otherwise taps the Compose node whose text or content description matches.
            when (step.substringBefore(':')) {
                "tap" -> dialogTexts().firstOrNull { it.text.toString() == arg }?.let { compose.runOnUiThread { it.performClick() } }
                    ?: tap(hasText(arg) or hasContentDescription(arg))
                "type" -> compose.onNode(hasSetTextAction()).performTextInput(arg)
                "scroll" -> scrollTo(arg)
                "back" -> activity?.let { a ->
                    compose.runOnUiThread { a.onBackPressed() }
                    // When back finished the top activity, its scenario is closed, and the next
                    // one down, or the launcher's, becomes the current activity.
                    if (a.isFinishing) { launched.removeLastOrNull()?.close(); (launched.lastOrNull() ?: scenario).onActivity { activity = it } }
                }
                "open" -> {
                    // setPackage keeps the link inside this app; Robolectric only records the
                    // start, so the intent is delivered by hand next.
                    app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    forwardStartedActivities(scenario)
                }
                "wait" -> settle(arg.toLong())
                else -> error("unknown step: $step")
            }
            settle(2)
            show("${i + 1}-${step.substringBefore(':')}")
        }
    }

    /** Delivers the intents that activities started (deep-link trampolines) to the running activity. */
    private fun forwardStartedActivities(scenario: ActivityScenario<Activity>) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Follows at most five chained starts, so a trampoline loop still ends.
        repeat(5) {
            val next = app.nextStartedActivity ?: return
            val target = Class.forName((next.component ?: next.resolveActivity(RuntimeEnvironment.getApplication().packageManager)).className)
            // An intent for the current activity's class reaches the launcher scenario's activity
            // through onNewIntent; any other target starts a new scenario, which is kept unless it
            // is destroyed at once.
            if (target == activity?.javaClass) scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, next) }
            else ActivityScenario.launch<Activity>(next).let { s -> if (s.state != Lifecycle.State.DESTROYED) { launched += s; s.onActivity { activity = it } } }
            settle(1)
        }
    }

    private fun settle(seconds: Long) {
        val end = System.currentTimeMillis() + seconds * 1000
        // Each pass idles the main looper by 100 ms of its own clock and moves the Compose clock
        // by the same amount, while the 50 ms sleep lets real background work such as server
        // replies progress.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100) // the composition's delays run on the test clock
            Thread.sleep(50)
        }
        // A final waitForIdle lets pending recomposition finish before the tree is read.
        compose.waitForIdle()
    }

    private fun show(name: String) {
        val root = activity?.window?.decorView ?: return
        // the rule reads the launcher activity's composition; an activity started over it is read from its own roots
        val nodes = if (launched.isEmpty()) compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()
            else views(root, RootForTest::class.java).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        // Only Text properties are collected; when a dialog shows, its texts follow a [dialog]
        // marker.
        val texts = nodes.flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } } +
            dialogTexts().map { it.text.toString() }.let { if (it.isEmpty()) it else listOf("[dialog]") + it }
        println("[$name] ${texts.joinToString(" | ")}")
        views(root, WebView::class.java).forEach { web ->
            val page = shadowOf(web).lastLoadedUrl
            // Robolectric's WebView fetches nothing: the run reports each new page as finished, as a device would
            if (finished.add(web to page)) compose.runOnUiThread { shadowOf(web).webViewClient.run { onPageStarted(web, page, null); onPageFinished(web, page) } }
            println("[$name] web view: $page (script: ${shadowOf(web).lastEvaluatedJavascript})")
        }
        // Drains every activity start recorded since the last call and prints each with its
        // extras, so every start is reported once.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { println("[$name] started: $it ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) } ?: ""}") }
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size before the root has been
        // measured.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts and buttons of the last view dialog still showing (the consent SDK's AlertDialogs; Compose dialogs are in the composition). */
    private fun dialogTexts(): List<TextView> = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
        ?.let { views(it, TextView::class.java) }?.filter { it.isShown && it.text.isNotEmpty() } ?: emptyList()

    /** Taps the node; one that a horizontal list holds partly beyond its edge is scrolled into view first. */
    private fun tap(match: SemanticsMatcher) {
        val node = compose.onNode(match, useUnmergedTree = true)
        // Uses the first horizontally scrollable node that contains the target; without one, the
        // node is tapped as it is.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyDescendant(match)).fetchSemanticsNodes().firstOrNull()?.let { row ->
            val over = node.fetchSemanticsNode().run { positionInRoot.x + size.width } - row.boundsInRoot.right // unclipped right edge
            // A positive overhang means the target ends past the row's right edge, and the row
            // scrolls by exactly that much: a node ending at 460 in a row ending at 411 scrolls it
            // by 49.
            if (over > 0) {
                compose.onNode(SemanticsMatcher("the row") { it.id == row.id }).performSemanticsAction(SemanticsActions.ScrollBy) { it(over, 0f) }
                settle(1)
            }
        }
        node.performClick()
    }

    /** Scrolls the screen's vertical list down half a screen at a time until TEXT shows (lists load more as they go). */
    private fun scrollTo(text: String) {
        repeat(40) {
            if (compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) return
            // The first vertically scrollable node is taken as the screen's list.
            val list = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
            // Scrolling half the list's height at a time keeps each view overlapping the previous
            // one, so no row is skipped.
            list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, list.fetchSemanticsNode().size.height / 2f) }
            settle(1)
        }
        error("no list reaches $text")
    }

    /** The views of [type] (a class or an interface views implement) in the tree under [v]. */
    private fun <T> views(v: View, type: Class<T>): List<T> =
        if (type.isInstance(v)) listOf(type.cast(v)) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Each command-line argument becomes one step. Without arguments the file named by
            // run.steps.file is read, and a missing file means no steps.
            val steps = args.joinToString("\n").ifEmpty { System.getProperty("run.steps.file")?.let { File(it) }?.takeIf { it.exists() }?.readText() ?: "" }
            System.setProperty("run.steps", steps)
            javax.net.ssl.SSLContext.getDefault().createSSLEngine() // the JDK's TLS before Robolectric adds Conscrypt
            val server = stubs.ContentServer.start(443, 80)
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            // The exit code is 0 only when the test passed, so a failed step fails the calling
            // script.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
