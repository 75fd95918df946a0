/*
 * Robolectric tests of the progress screens: the book's pie, one bar row per chapter, per-topic
 * rows, and re-attempting a topic's MCQs. setUp saves a user and selects a book before each test,
 * so every screen shows that user's attempts. Counts are read as displayed, in the order correct,
 * incorrect, unattempted. The screens fill asynchronously, so each check first waits for the
 * expected values and only then asserts on the rows.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.track_progress.TrackProgressMainActivity
import com.dorvimex.ebook.ui.activities.trackprogress_submain.TrackProgressSubMainActivity
import com.dorvimex.ebook.ui.activities.trackprogress_subtopics.TrackProgressSubTopicsActivity
import com.github.mikephil.charting.charts.PieChart
import com.judemanutd.katexview.KatexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackProgressTest {

    /**
     * Passed to the topics screen as SELECTED_CHAPTER_ID, and expected back from a tap on the
     * Kinematics row.
     */
    private val kinematics = "7b9e2743-f5e5-5c5e-a8c3-84dbb5a1a0f7"

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun bookProgressShowsTheCountsAsAPieAndOpensTheChapters() {
        val home = Robolectric.buildActivity(BookDetailActivity::class.java).setup().get()
        AppHarness.clickText(home, "Track Progress")
        val book = AppHarness.awaitNext()
        assertEquals(TrackProgressMainActivity::class.java, book.javaClass)
        // 1 correct, 1 incorrect and 6 unattempted; the pie holds the same values as floats, in
        // the same order.
        AppHarness.waitUntil { counts(book) == listOf("1", "1", "6") }
        val slices = book.findViewById<PieChart>(R.id.pieChart).data.dataSet.entries.map { it.value }
        assertEquals(listOf(1f, 1f, 6f), slices)

        AppHarness.clickText(book, "Click on the graph to view details")
        assertEquals(TrackProgressSubMainActivity::class.java, AppHarness.awaitNext().javaClass)
    }

    @Test
    fun chaptersShowOverallCountsAndABarRowPerChapter() {
        val chapters = Robolectric.buildActivity(TrackProgressSubMainActivity::class.java).setup().get()
        AppHarness.waitUntil { counts(chapters) == listOf("1", "1", "6") }
        // The chapter rows add up to the overall counts: 0+1 = 1 correct, 0+1 = 1 incorrect, 4+2 =
        // 6 unattempted.
        AppHarness.waitUntil { rowTexts(chapters).size == 2 }
        assertEquals(
            listOf(listOf("Physical Quantities and Measurement", "0", "0", "4"), listOf("Kinematics", "1", "1", "2")),
            rowTexts(chapters)
        )

        AppHarness.clickText(chapters, "Kinematics")
        val topics = AppHarness.awaitNext()
        assertEquals(TrackProgressSubTopicsActivity::class.java, topics.javaClass)
        assertEquals(kinematics, topics.intent.getStringExtra("SELECTED_CHAPTER_ID"))
    }

    @Test
    fun topicsShowTheirCountsAndAReAttemptChangesThem() {
        // The topics screen is opened directly with the chapter extra that the chapters screen
        // would have passed.
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackProgressSubTopicsActivity::class.java)
            .putExtra("SELECTED_CHAPTER_ID", kinematics)
        val controller = Robolectric.buildActivity(TrackProgressSubTopicsActivity::class.java, intent).setup()
        val topics = controller.get()
        // Topic rows add up the same way: 1+0 = 1 correct, 1+0 = 1 incorrect, 0+2 = 2 unattempted.
        AppHarness.waitUntil { counts(topics) == listOf("1", "1", "2") && rowTexts(topics).size == 2 }
        assertEquals(
            listOf(listOf("Rest and Motion", "1", "1", "0", "Re-attempt"), listOf("Equations of Motion", "0", "0", "2", "Re-attempt")),
            rowTexts(topics)
        )

        reAttempt(topics, "Equations of Motion")
        val test = AppHarness.awaitNext()
        assertEquals(TestYourselfActivity::class.java, test.javaClass)
        awaitQuestions(test)
        assertTrue(AppHarness.visibleTexts(test).containsAll(listOf("Test Yourself", "Kinematics", "Question 1 of 2")))
        // Of the two answers, one is marked right and one wrong, so the results screen shows 1/2.
        tapOption(test, "v = at")
        test.findViewById<View>(R.id.nextButton).performClick()
        AppHarness.waitUntil { true }
        tapOption(test, "speed")
        AppHarness.clickText(test, "View Results")
        val results = AppHarness.awaitNext()
        assertTrue(AppHarness.visibleTexts(results).contains("1/2"))
        // The results screen's result is delivered to the test screen by hand, which then finishes
        // itself.
        results.onBackPressed()
        shadowOf(test).receiveResult(results.intent, shadowOf(results).resultCode, shadowOf(results).resultIntent)
        AppHarness.waitUntil { test.isFinishing }

        // Pausing and resuming reloads the topics: Equations of Motion moves from 0/0/2 to 1/1/0,
        // so the totals become 2, 2 and 0.
        controller.pause().resume()
        AppHarness.waitUntil { counts(topics) == listOf("2", "2", "0") }
        assertEquals(listOf("Equations of Motion", "1", "1", "0", "Re-attempt"), rowTexts(topics)[1])
    }

    // Correct, incorrect and unattempted, as the screen shows them.
    private fun counts(activity: Activity) =
        listOf(R.id.correctTV, R.id.incorrectTV, R.id.unAttemptedTV).map { activity.findViewById<TextView>(it).text.toString() }

    /**
     * Only the children the list has laid out are returned, so rows beyond the screen are missed.
     */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.trackProgressRV)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Hidden views are dropped, which is why chapter rows give four texts and topic rows give
     * five, with Re-attempt last.
     */
    private fun rowTexts(activity: Activity) = rows(activity).map { row ->
        listOf(R.id.chapterName, R.id.percentCorrect, R.id.percentIncorrect, R.id.percentUnattempted, R.id.reAttempt)
            .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun reAttempt(activity: Activity, topic: String) {
        // Finds the row by exact topic name and confines the Re-attempt tap to that row.
        val row = rows(activity).first { it.findViewById<TextView>(R.id.chapterName).text == topic }
        AppHarness.clickText(row, "Re-attempt")
    }
}
