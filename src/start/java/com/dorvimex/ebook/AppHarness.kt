/*
 * Drives the app under Robolectric against a local BackendServer. It points the app's base URLs at
 * that server, runs the paused main looper until network answers land, builds the activities the
 * app asked to start, and finds, reads or clicks views by their text. pointAppAtServer must run
 * before any screen makes a call, and it puts the shared server back to its seed data. saveUser
 * and selectBook read that same seed data to leave the state that sign-in and the books list
 * would.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.dorvimex.ebook.models.BooksModel
import com.dorvimex.ebook.models.EbookUserModel
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.SingletonClass
import utils.Constants
import java.time.Duration

/**
 * Runs the app under Robolectric against the backend stand-in: points the app's base URLs at the
 * stand-in, follows the activities the app starts, waits on the main looper for network answers and
 * reads what a screen shows.
 */
object AppHarness {

    /**
     * Created on first access and shared by every test in the process; tests reset it rather than
     * start a new one.
     */
    val server: BackendServer by lazy { BackendServer.start() }

    // Puts the stand-in's seed data back and points every base URL of the app at it; run before the
    // app makes a call.
    fun pointAppAtServer() {
        server.reset()
        Constants.BASE_URL = server.apiUrl()
        Constants.APP_BASE_URL = server.apiUrl()
        Constants.EMS_URL = server.recordsUrl()
        SingletonClass.getInstance().refreshClient()
    }

    // Runs the main looper, in steps, until the condition holds (network answers arrive on it).
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
        // The deadline is wall-clock time, while looper time moves in 50 ms steps; with the
        // default 10 s the loop gives up about 10000 ms after it starts.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Each step advances the looper clock by 50 ms and runs what is due, delayed posts
            // included, before the condition is tested, so waitUntil { true } is exactly one step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The real sleep gives other threads time to post their results to the looper before
            // the next step.
            Thread.sleep(20)
        }
    }

    // Builds and resumes the activity that the app started last, as the system would.
    fun next(): Activity {
        // Takes the intent off Robolectric's queue of started activities, so each started screen
        // is opened at most once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no activity was started")
        // Needs an explicit intent with a component; implicit ones, such as a dial intent, fail
        // here and must be read from the shadow instead.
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

    /**
     * Walks depth-first in child order, so texts come in layout-tree order. A view that is not
     * VISIBLE hides its whole subtree, and edit fields and buttons count because they are text
     * views.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    // Clicks the visible view that shows this text (or its nearest clickable parent).
    fun clickText(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("no view shows \"$text\"")
        // A label inside a clickable row or card clicks that row; if no ancestor is clickable the
        // loop ends on null and the !! throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /**
     * The test runs on a group before its children, so a matching parent wins over its
     * descendants; the first match in tree order is returned.
     */
    fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    // The texts of the dialog shown last
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.isNotBlank() }

    // Saves a seeded user as the signed-in user, as sign-in does.
    fun saveUser(email: String): EbookUserModel {
        val row = server.data().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }
        val model = Gson().fromJson(row, EbookUserModel::class.java)
        // A user counts as having a book when any seeded book row's userId equals theirs; rows
        // whose userId is missing or JSON null never match.
        model.isBookLink = server.data().getAsJsonArray("books").any { it.asJsonObject.get("userId")?.takeIf { id -> !id.isJsonNull }?.asString == model.userId }
        SingletonClass.getInstance().saveUserModel(RuntimeEnvironment.getApplication(), model)
        return model
    }

    // Makes a seeded book (by its code) the selected book, as the books list does.
    fun selectBook(code: String): BooksModel {
        val row = server.data().getAsJsonArray("books").map { it.asJsonObject }.first { it.get("bookQrCode").asString == code }
        return Gson().fromJson(row, BooksModel::class.java).also { SingletonClass.getInstance().selectedBook = it }
    }

    fun describe(activity: Activity): String =
        activity.javaClass.simpleName + "\n" + visibleTexts(activity).joinToString("\n") { "  $it" }
}
