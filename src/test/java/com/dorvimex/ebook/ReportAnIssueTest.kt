/*
 * Covers the report screen from two entry points, plus its check for empty details. A report
 * carries the screen it came from and, when opened from an MCQ page, the chapter name and question
 * id. Submit posts these with the issue type and the details, and report() reads them back from
 * the server's "feedback" array. A posted report shows a thank-you dialog whose OK closes the
 * screen, while blank details raise a field error and post nothing.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.track_progress.TrackProgressMainActivity
import com.google.gson.JsonObject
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

@RunWith(RobolectricTestRunner::class)
class ReportAnIssueTest {

    /**
     * Every posted report must carry this id.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        userId = AppHarness.saveUser("ayesha.malik@campus.example").userId!!
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun aReportFromTrackProgressIsSentThankedAndClosed() {
        val progress = Robolectric.buildActivity(TrackProgressMainActivity::class.java).setup().get()
        AppHarness.clickText(progress, "Report an issue")
        val report = AppHarness.awaitNext()
        assertEquals(ReportAnIssueActivity::class.java, report.javaClass)
        val texts = AppHarness.visibleTexts(report)
        assertTrue(texts.toString(), texts.containsAll(listOf("Report an issue", "Track Progress", "Issue type", "Wrong answer")))
        // Track progress supplies no chapter or question, so those labels stay hidden and both
        // fields are posted as null.
        assertFalse(texts.contains("Chapter: "))
        assertFalse(texts.contains("Question: "))

        // Spinner position 3 is posted as "Content missing"; the default, "Wrong answer", is what
        // the MCQ report sends unchanged.
        report.findViewById<Spinner>(R.id.spinner).setSelection(3)
        report.findViewById<EditText>(R.id.issueET).setText("The pie chart shows no slices")
        AppHarness.clickText(report, "Submit")
        // Waits for both the stored report and the shown dialog, so neither check runs ahead of
        // the other.
        AppHarness.waitUntil { feedback().size() == 1 && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            mapOf("userId" to userId, "issueType" to "Content missing", "from" to "Track Progress", "chapterName" to null,
                "questionId" to null, "details" to "The pie chart shows no slices"),
            report(0)
        )
        assertTrue(AppHarness.dialogTexts().contains("Your report has been submitted. Our team of experts will resolve this issue promptly."))
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(report.isFinishing)
    }

    @Test
    fun aReportFromAnMcqPageNamesTheChapterAndQuestion() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TestYourselfActivity::class.java)
            .putExtra("positionID", "a66577ac-4641-5da1-8e50-b501855c3f27").putExtra("CHAPTER_NAME", "Physical Quantities and Measurement")
        val test = Robolectric.buildActivity(TestYourselfActivity::class.java, intent).setup().get()
        // Waits for the first page's options, then runs 200 ms of main-looper time so the screen
        // has settled before next moves to question 2.
        AppHarness.waitUntil { pageOrNull(test)?.findViewById<RecyclerView>(R.id.optionsRV)?.childCount ?: 0 > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        test.findViewById<View>(R.id.nextButton).performClick()
        AppHarness.waitUntil { true }
        // The report control is clicked inside the shown page, so the report names question 2.
        AppHarness.clickText(pageOrNull(test)!!, "Report an issue")
        val report = AppHarness.awaitNext()
        val texts = AppHarness.visibleTexts(report)
        // The screen shows the question number "2", while the posted report carries that
        // question's id.
        assertTrue(texts.toString(), texts.containsAll(listOf("MCQs", "Chapter: ", "Physical Quantities and Measurement", "Question: ", "2")))

        report.findViewById<EditText>(R.id.issueET).setText("Units: the key says kilogram")
        AppHarness.clickText(report, "Submit")
        AppHarness.waitUntil { feedback().size() == 1 }
        assertEquals(
            mapOf("userId" to userId, "issueType" to "Wrong answer", "from" to "MCQs", "chapterName" to "Physical Quantities and Measurement",
                "questionId" to "6e2bc9ef-e040-558c-bc47-2e231c011aba", "details" to "Units: the key says kilogram"),
            report(0)
        )
    }

    @Test
    fun anEmptyReportIsRefused() {
        // Opened directly, with only the source screen given.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportAnIssueActivity::class.java).putExtra("FROM", "Tap to Scan")
        val report = Robolectric.buildActivity(ReportAnIssueActivity::class.java, intent).setup().get()
        // Spaces alone count as empty, so the field error is expected.
        report.findViewById<EditText>(R.id.issueET).setText("   ")
        AppHarness.clickText(report, "Submit")
        // Runs half a second of main-looper time so a post, had one been sent, would be recorded
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Please enter the issue details", report.findViewById<EditText>(R.id.issueET).error)
        assertEquals(0, feedback().size())
        assertFalse(report.isFinishing)
    }

    private fun feedback() = AppHarness.server.data().getAsJsonArray("feedback")

    /**
     * JSON nulls become Kotlin nulls so fields posted as null match the expected map; a field left
     * out entirely would be missing from the map and fail the comparison.
     */
    private fun report(i: Int): Map<String, String?> =
        (feedback()[i] as JsonObject).entrySet().associate { it.key to it.value.takeIf { v -> !v.isJsonNull }?.asString }
}
