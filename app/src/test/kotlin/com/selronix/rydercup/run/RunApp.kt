package com.selronix.rydercup.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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

    private var activity: Activity? = null

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        compose.mainClock.autoAdvance = false // settle() moves the clock: the screens hold endless animations
        val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        scenario.onActivity { activity = it }
        settle(3)
        show("start")
        System.getProperty("run.steps", "").split('\n').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> compose.onNodeWithText(arg, useUnmergedTree = true).performClick()
                "type" -> compose.onNode(hasSetTextAction()).performTextInput(arg)
                "scroll" -> scroll(arg)
                "back" -> scenario.onActivity { it.onBackPressed() }
                "open" -> {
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

    /** Steps the first vertical list item by item (no animation: the clock moves only in settle) until [text] shows. */
    private fun scroll(text: String) {
        val list = compose.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
        val bounds = list.fetchSemanticsNode().boundsInRoot
        fun shown() = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .any { it.boundsInRoot.top >= bounds.top && it.boundsInRoot.bottom <= bounds.bottom }
        var i = 0
        while (!shown()) {
            // past the last item the action throws
            if (runCatching { list.performSemanticsAction(SemanticsActions.ScrollToIndex) { it(i++) } }.isFailure) break
            settle(1)
        }
        if (!shown()) println("[scroll] $text not shown (an item's start only comes into view)")
    }

    /** Delivers the intents that activities started (deep-link trampolines) to the running activity. */
    private fun forwardStartedActivities(scenario: ActivityScenario<Activity>) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(5) {
            val next = app.nextStartedActivity ?: return
            // an implicit intent (the VIEW of open:) goes to the activity that resolves it
            next.component = next.component ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)!!
                .activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
            val target = Class.forName(next.component!!.className)
            if (target == activity?.javaClass) scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, next) }
            else ActivityScenario.launch<Activity>(next).onActivity { activity = it }
            settle(1)
        }
    }

    private fun settle(seconds: Long) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100) // the composition's delays run on the test clock
            Thread.sleep(50)
        }
        compose.waitForIdle()
    }

    private fun show(name: String) {
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("[$name] ${texts.joinToString(" | ")}")
        val root = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val steps = args.joinToString("\n").ifEmpty { System.getProperty("run.steps.file")?.let { File(it) }?.takeIf { it.exists() }?.readText() ?: "" }
            System.setProperty("run.steps", steps)
            javax.net.ssl.SSLContext.getDefault().createSSLEngine() // the JDK's TLS before Robolectric adds Conscrypt
            val server = stubs.ContentServer.start(443, 80)
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
