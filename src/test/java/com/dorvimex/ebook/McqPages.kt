/*
 * Helpers shared by the MCQ tests: they wait for a question page and its options, find, tap and
 * color-check an option card by its answer, open the results screen and feed its result back.
 * Every action is followed by at least one looper step, so the screen's response is in place
 * before the next check.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.results.ResultsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.judemanutd.katexview.KatexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the MCQ tests share: the MCQ pages of TestYourselfActivity, their options, the results and
// the answers the stand-in holds.

internal fun awaitQuestions(test: Activity) {
    // Waits until the shown page has option rows, then runs 200 ms more of looper time so work the
    // page posted after them also runs.
    AppHarness.waitUntil { pageOrNull(test)?.findViewById<RecyclerView>(R.id.optionsRV)?.childCount ?: 0 > 0 }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}

internal fun seeResults(test: Activity): Activity {
    AppHarness.clickText(test, "View Results")
    val results = AppHarness.awaitNext()
    assertEquals(ResultsActivity::class.java, results.javaClass)
    return results
}

// Hands the result screen's answer back to the test screen, as the system does when it closes.
internal fun returnToTest(test: Activity, results: Activity) {
    assertTrue(results.isFinishing)
    // Robolectric does not hand a finished activity's result back by itself; receiveResult
    // delivers the results screen's code and data to the test screen's onActivityResult.
    shadowOf(test).receiveResult(results.intent, shadowOf(results).resultCode, shadowOf(results).resultIntent)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    awaitQuestions(test)
}

// The answer ids the stand-in holds for the user and the chapter or topic.
internal fun savedAnswers(userId: String, topicId: String): List<String> =
    AppHarness.server.data().getAsJsonArray("mcqResponses").map { it.asJsonObject }
        .filter { it.get("userId").asString == userId && it.get("topicId").asString == topicId }
        .flatMap { JsonParser().parse(it.get("operations").asString).asJsonArray.map { op -> (op as JsonObject).get("answerId").asString } }
        .filter { it.isNotEmpty() }

internal fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    AppHarness.waitUntil { true }
}

// The page the pager shows now.
internal fun pageOrNull(activity: Activity): View? {
    val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
    // A ViewPager2's first child is its internal RecyclerView; the holder at the current item is
    // null until that page is bound.
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
}

/**
 * Matches ">answer<" in the option's HTML, so the answer must be a whole element's text: "4"
 * matches "<p>4</p>" but not "<p>14</p>". No match throws.
 */
internal fun optionCard(activity: Activity, answer: String): CardView {
    val options = pageOrNull(activity)!!.findViewById<RecyclerView>(R.id.optionsRV)
    return (0 until options.childCount).map { options.getChildAt(it) as CardView }
        .first { it.findViewById<KatexView>(R.id.mcqsItemTV).text.contains(">$answer<") }
}

/**
 * The default color of the card's background ColorStateList.
 */
internal fun cardColor(activity: Activity, answer: String) = optionCard(activity, answer).cardBackgroundColor.defaultColor

internal fun color(activity: Activity, id: Int) = ContextCompat.getColor(activity, id)

internal fun tapOption(activity: Activity, answer: String) {
    // The tap goes to the inner view with id view, not to the card itself.
    optionCard(activity, answer).findViewById<View>(R.id.view).performClick()
    AppHarness.waitUntil { true }
}
