package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.results.ResultsActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.judemanutd.katexview.KatexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** TestYourselfActivity as a scanned MCQ code opens it (and as track progress's re-attempt does). */
@RunWith(RobolectricTestRunner::class)
class McqScanModeTest {

    private val topic = "2082eef4-b4fa-525e-b658-62ec5dcf8db2"
    private lateinit var userId: String

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        userId = AppHarness.saveUser("ayesha.malik@campus.example").userId!!
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun answersLockOnceGivenAndTheResultOffersReview() {
        val test = openScannedTopic()
        val texts = AppHarness.visibleTexts(test)
        assertTrue(texts.toString(), texts.containsAll(listOf("Test Yourself", "Physical Quantities and Measurement", "Question 1 of 2")))
        assertFalse(texts.contains("All MCQs"))

        tapOption(test, "Speed")
        tapOption(test, "Length")
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "Speed"))
        click(test, R.id.nextButton)
        tapOption(test, "kilogram")

        val results = seeResults(test)
        assertTrue(AppHarness.visibleTexts(results).containsAll(listOf("Uh Oh!", "1/2", "Review Answers", "Retake")))
        assertEquals(listOf("e9183064-7001-5e96-8852-6ccd9b520b1d", "a7909b21-7544-5b74-9136-a96302e7c7f7"), savedAnswers())

        AppHarness.clickText(results, "Review Answers")
        returnToTest(test, results)
        assertTrue(AppHarness.visibleTexts(test).contains("Question 1 of 2"))
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "Speed"))
        test.onBackPressed()
        assertTrue(test.isFinishing)
    }

    @Test
    fun retakeClearsTheAnswersAndTheNextSaveReplacesThem() {
        val test = openScannedTopic()
        tapOption(test, "Speed")
        click(test, R.id.nextButton)
        tapOption(test, "gram")
        val first = seeResults(test)
        assertTrue(AppHarness.visibleTexts(first).containsAll(listOf("Uh Oh!", "0/2")))

        AppHarness.clickText(first, "Retake")
        returnToTest(test, first)
        assertEquals(color(test, R.color.colorLongQuesBg), cardColor(test, "Speed"))
        tapOption(test, "Length")
        assertEquals(color(test, R.color.colorMcqsItem), cardColor(test, "Length"))
        click(test, R.id.nextButton)
        tapOption(test, "kilogram")
        val second = seeResults(test)
        assertTrue(AppHarness.visibleTexts(second).containsAll(listOf("Well Done!", "2/2")))
        assertEquals(listOf("ef97ae98-695c-54bb-b92b-c6ff12c7e514", "a7909b21-7544-5b74-9136-a96302e7c7f7"), savedAnswers())
    }

    @Test
    fun leavingMidwayAsksFirst() {
        val untouched = openScannedTopic()
        untouched.onBackPressed()
        assertTrue(untouched.isFinishing)

        val test = openScannedTopic()
        tapOption(test, "Length")
        test.onBackPressed()
        assertTrue(AppHarness.dialogTexts().contains("Are you sure you want to go back? All your progress will be lost if you exit this screen."))
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")
        assertFalse(test.isFinishing)
        test.onBackPressed()
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(test.isFinishing)
        assertTrue(savedAnswers().isEmpty())
    }

    // Opens the test screen with the extras the scanner sends for an MCQ code.
    private fun openScannedTopic(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TestYourselfActivity::class.java)
            .putExtra("ID", topic).putExtra("TYPE", "mcq").putExtra("FROM_SCAN", true).putExtra("positionID", topic)
        val test = Robolectric.buildActivity(TestYourselfActivity::class.java, intent).setup().get()
        awaitQuestions(test)
        return test
    }

    private fun awaitQuestions(test: Activity) {
        AppHarness.waitUntil { pageOrNull(test)?.findViewById<RecyclerView>(R.id.optionsRV)?.childCount ?: 0 > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun seeResults(test: Activity): Activity {
        AppHarness.clickText(test, "View Results")
        val results = AppHarness.awaitNext()
        assertEquals(ResultsActivity::class.java, results.javaClass)
        return results
    }

    // Hands the result screen's answer back to the test screen, as the system does when it closes.
    private fun returnToTest(test: Activity, results: Activity) {
        assertTrue(results.isFinishing)
        shadowOf(test).receiveResult(results.intent, shadowOf(results).resultCode, shadowOf(results).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        awaitQuestions(test)
    }

    // The answer ids the stand-in holds for the user and the topic.
    private fun savedAnswers(): List<String> =
        AppHarness.server.data().getAsJsonArray("mcqResponses").map { it.asJsonObject }
            .filter { it.get("userId").asString == userId && it.get("topicId").asString == topic }
            .flatMap { JsonParser().parse(it.get("operations").asString).asJsonArray.map { op -> (op as JsonObject).get("answerId").asString } }
            .filter { it.isNotEmpty() }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHarness.waitUntil { true }
    }

    private fun pageOrNull(activity: Activity): View? {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    private fun optionCard(activity: Activity, answer: String): CardView {
        val options = pageOrNull(activity)!!.findViewById<RecyclerView>(R.id.optionsRV)
        return (0 until options.childCount).map { options.getChildAt(it) as CardView }
            .first { it.findViewById<KatexView>(R.id.mcqsItemTV).text.contains(">$answer<") }
    }

    private fun cardColor(activity: Activity, answer: String) = optionCard(activity, answer).cardBackgroundColor.defaultColor

    private fun color(activity: Activity, id: Int) = ContextCompat.getColor(activity, id)

    private fun tapOption(activity: Activity, answer: String) {
        optionCard(activity, answer).findViewById<View>(R.id.view).performClick()
        AppHarness.waitUntil { true }
    }
}
