/*
 * Runs the question screen in the mode a scanned MCQ code opens it in: the intent carries the
 * topic id, type "mcq", a scan flag and the topic as positionID. Unlike chapter practice, the
 * first pick on a question locks it, and results offer Review Answers and Retake. Leaving with
 * picks made asks for confirmation and then discards them. Each test opens a fresh screen through
 * openScannedTopic and checks both the screen and the answers saved on the server for the user.
 */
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

    /**
     * Topic with two questions; it is also the key for the saved answers.
     */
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
        // This mode has no "All MCQs" tab.
        assertFalse(texts.contains("All MCQs"))

        tapOption(test, "Speed")
        // The second tap is ignored because the answer is already locked: "Speed" stays red. With
        // "kilogram" right the score is 1/2.
        tapOption(test, "Length")
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "Speed"))
        click(test, R.id.nextButton)
        tapOption(test, "kilogram")

        val results = seeResults(test)
        assertTrue(AppHarness.visibleTexts(results).containsAll(listOf("Uh Oh!", "1/2", "Review Answers", "Retake")))
        // Saved option ids come back in question order, one per question.
        assertEquals(listOf("e9183064-7001-5e96-8852-6ccd9b520b1d", "a7909b21-7544-5b74-9136-a96302e7c7f7"), savedAnswers(userId, topic))

        AppHarness.clickText(results, "Review Answers")
        // Review reopens the same activity at question 1 with the locked picks still marked.
        returnToTest(test, results)
        assertTrue(AppHarness.visibleTexts(test).contains("Question 1 of 2"))
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "Speed"))
        // With everything saved, back finishes without a dialog.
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
        // Retake clears the picks, so "Speed" goes back to the untouched colour and the question
        // accepts a new answer.
        assertEquals(color(test, R.color.colorLongQuesBg), cardColor(test, "Speed"))
        tapOption(test, "Length")
        assertEquals(color(test, R.color.colorMcqsItem), cardColor(test, "Length"))
        click(test, R.id.nextButton)
        tapOption(test, "kilogram")
        val second = seeResults(test)
        assertTrue(AppHarness.visibleTexts(second).containsAll(listOf("Well Done!", "2/2")))
        // The second save replaces the list: the first id changes to the new right pick and the
        // second stays.
        assertEquals(listOf("ef97ae98-695c-54bb-b92b-c6ff12c7e514", "a7909b21-7544-5b74-9136-a96302e7c7f7"), savedAnswers(userId, topic))
    }

    @Test
    fun leavingMidwayAsksFirst() {
        val untouched = openScannedTopic()
        // With no picks made, back finishes without asking.
        untouched.onBackPressed()
        assertTrue(untouched.isFinishing)

        val test = openScannedTopic()
        tapOption(test, "Length")
        test.onBackPressed()
        assertTrue(AppHarness.dialogTexts().contains("Are you sure you want to go back? All your progress will be lost if you exit this screen."))
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")
        // Cancel closes the dialog and keeps the screen open.
        assertFalse(test.isFinishing)
        test.onBackPressed()
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(test.isFinishing)
        // OK leaves without saving, so nothing is stored for the topic.
        assertTrue(savedAnswers(userId, topic).isEmpty())
    }

    // Opens the test screen with the extras the scanner sends for an MCQ code.
    private fun openScannedTopic(): Activity {
        // These are the extras the scanner sends; positionID repeats the topic id given as ID.
        val intent = Intent(RuntimeEnvironment.getApplication(), TestYourselfActivity::class.java)
            .putExtra("ID", topic).putExtra("TYPE", "mcq").putExtra("FROM_SCAN", true).putExtra("positionID", topic)
        val test = Robolectric.buildActivity(TestYourselfActivity::class.java, intent).setup().get()
        // The screen is returned only once its questions are shown, so callers can tap options
        // straight away.
        awaitQuestions(test)
        return test
    }
}
