package com.dorvimex.ebook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.Constants
import java.time.Duration

/**
 * Runs the app under Robolectric against the backend stand-in: points the app's base URLs at the
 * stand-in, follows the activities the app starts, waits on the main looper for network answers and
 * reads what a screen shows.
 */
object AppHarness {

    val server: BackendServer by lazy { BackendServer.start() }

    // Points every base URL of the app at the stand-in; run before the app makes a call.
    fun pointAppAtServer() {
        Constants.BASE_URL = server.apiUrl()
        Constants.APP_BASE_URL = server.apiUrl()
        Constants.EMS_URL = server.recordsUrl()
    }

    // Runs the main looper, in steps, until the condition holds (network answers arrive on it).
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    // Builds and resumes the activity that the app started last, as the system would.
    fun next(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no activity was started")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    // Waits for the app to start an activity, then opens it.
    fun awaitNext(seconds: Long = 10): Activity {
        waitUntil(seconds) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return next()
    }

    // The texts of the visible text views (buttons included), top to bottom.
    fun visibleTexts(activity: Activity): List<String> =
        texts(activity.window.decorView).filter { it.isNotBlank() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun describe(activity: Activity): String =
        activity.javaClass.simpleName + "\n" + visibleTexts(activity).joinToString("\n") { "  $it" }
}
