/*
 * Drives MCQ practice end to end under Robolectric, from the resources hub to the chapter list and
 * into the question pager. It then goes through answering, explanations, the Past Papers tab,
 * saving, the results screen and back. setUp points the app at the test server and stores the same
 * user and book before every test, so each screen loads the same fixed data. openChapter builds
 * the chapter list, taps a chapter and waits for the question screen. The page and question
 * helpers then read whichever page the ViewPager2 shows at that moment. Saved-data checks read the
 * server's recorded JSON arrays, so each save must finish before they run.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.mcqs_chapters.McqsChaptersActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class McqPracticeTest {

    /**
     * Topic id of chapter 1; saved answers and recorded responses are filtered by it.
     */
    private val chapter1 = "a66577ac-4641-5da1-8e50-b501855c3f27"
    /**
     * Set in setUp from the stored user so the tests can look up that user's saved answers.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        userId = AppHarness.saveUser("ayesha.malik@campus.example").userId!!
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun chaptersShowAnsweredAndRemainingAndOpenTheirQuestions() {
        // setup() takes the hub through create, start and resume, so its load starts at once; the
        // tiles can be tapped only after waitUntil sees "MCQs".
        val resources = Robolectric.buildActivity(ResourcActivity::class.java).setup().get()
        AppHarness.waitUntil { AppHarness.visibleTexts(resources).contains("MCQs") }
        AppHarness.clickText(resources, "MCQs")
        val chapters = AppHarness.awaitNext()
        assertEquals(McqsChaptersActivity::class.java, chapters.javaClass)
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters).contains("Kinematics") }
        val texts = AppHarness.visibleTexts(chapters)
        // Only the texts from "Chapter 1" onward are compared, so headings above the list don't
        // matter. Each row reads number, name, answered, remaining: chapter 1 has 0 answered and 4
        // remaining, and chapter 2 has 2 and 2.
        assertEquals(
            listOf("Chapter 1", "Physical Quantities and Measurement", "0", "4", "Chapter 2", "Kinematics", "2", "2"),
            texts.subList(texts.indexOf("Chapter 1"), texts.size)
        )

        AppHarness.clickText(chapters, "Kinematics")
        val test = AppHarness.awaitNext()
        assertEquals(TestYourselfActivity::class.java, test.javaClass)
        awaitQuestions(test)
        // "Question 1 of 4" agrees with the Kinematics row, where 2 answered plus 2 remaining make
        // 4 questions.
        assertTrue(AppHarness.visibleTexts(test).containsAll(listOf("Kinematics", "Question 1 of 4")))
        assertTrue(question(test).contains("A body that changes its position with time is in:"))
    }

    @Test
    fun answeringMarksTheOptionExplainsItAndPagesThroughBothTabs() {
        val test = openChapter("Physical Quantities and Measurement").second
        assertTrue(question(test).contains("Which of these is a base quantity?"))
        // The first question has no page before it, so the previous button is hidden but still
        // takes its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, test.findViewById<View>(R.id.prevButton).visibility)

        tapOption(test, "Speed")
        // In these assertions a wrong pick turns red, and the right option, here "Length", shows
        // the plain item colour.
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "Speed"))
        assertEquals(color(test, R.color.colorMcqsItem), cardColor(test, "Length"))
        // The Explanation control is looked up inside the shown page, so the control on the
        // current question is the one clicked.
        AppHarness.clickText(page(test), "Explanation")
        // The explanation opens in a dialog, so its text is read from the latest dialog rather
        // than from the activity.
        val explanation = ShadowDialog.getLatestDialog().findViewById<KatexView>(R.id.explainTextTV).text
        assertEquals("Speed is derived from length and time.", explanation)

        click(test, R.id.nextButton)
        assertTrue(question(test).contains("The SI unit of mass is:"))
        click(test, R.id.prevButton)
        assertTrue(question(test).contains("Which of these is a base quantity?"))

        // Past Papers reloads the pager with its own set of 2 questions, so the questions are
        // awaited again before anything is read.
        AppHarness.clickText(test, "Past Papers")
        awaitQuestions(test)
        assertTrue(AppHarness.visibleTexts(test).containsAll(listOf("Question 1 of 2", "2023,  Lahore")))
        click(test, R.id.nextButton)
        assertTrue(question(test).contains("The least count of a vernier callipers is:"))
        assertTrue(AppHarness.visibleTexts(test).containsAll(listOf("2024,  Rawalpindi", "2022,  Lahore")))
    }

    @Test
    fun thePagerTakesTheHeightOfTheShownQuestionAndDoesNotGrow() {
        val test = openChapter("Physical Quantities and Measurement").second
        click(test, R.id.nextButton)
        // Height while question 2 is shown; after leaving and coming back it must be the same, so
        // the pager follows the shown page instead of keeping the tallest height seen.
        val height = pager(test).layoutParams.height
        click(test, R.id.prevButton)
        click(test, R.id.nextButton)
        assertEquals(height, pager(test).layoutParams.height)
    }

    @Test
    fun earlierSavedAnswersComeBackSelected() {
        val test = openChapter("Kinematics").second
        // Kinematics already has two saved answers (the "2" answered on its row). The first comes
        // back as the right option and the second as the wrong pick "vector quantity".
        assertEquals(color(test, R.color.colorMcqsItem), cardColor(test, "motion"))
        click(test, R.id.nextButton)
        assertEquals(color(test, R.color.colorRedDialog), cardColor(test, "vector quantity"))
        assertEquals(color(test, R.color.colorMcqsItem), cardColor(test, "scalar quantity"))
    }

    @Test
    fun savingShowsTheResultAndTheAnswersAreKept() {
        val (chapters, test) = openChapter("Physical Quantities and Measurement")
        // One answer per question, each one right, which gives the "4/4" below.
        answerAll(test, "Length", "kilogram", "0.01 cm", "small thicknesses")
        val results = seeResults(test)
        assertTrue(AppHarness.visibleTexts(results).containsAll(listOf("Well Done!", "4/4", "Try Again?")))
        // Practice results offer "Try Again?" but not the "Retake" that the scanned mode shows.
        assertFalse(AppHarness.visibleTexts(results).contains("Retake"))
        assertEquals(4, savedAnswers(userId, chapter1).size)
        // Each save records one attempt, and this first attempt must carry a duration of 4.
        assertEquals(4, AppHarness.server.data().getAsJsonArray("mcqAttempts")[0].asJsonObject.get("duration").asInt)

        AppHarness.clickText(results, "Try Again?")
        // "Try Again?" goes back to the same test activity, which restarts at question 1.
        returnToTest(test, results)
        assertTrue(question(test).contains("Which of these is a base quantity?"))
        assertTrue(AppHarness.visibleTexts(test).contains("Question 1 of 4"))

        // After a save there is nothing unsaved, so back finishes at once with no warning.
        test.onBackPressed()
        assertTrue(test.isFinishing)
        // The list is expected to refresh after pause and resume: chapter 1 should then read 4
        // answered and 0 remaining.
        chapters.pause().resume()
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters.get()).containsAll(listOf("4", "0")) }
        AppHarness.clickText(chapters.get(), "Physical Quantities and Measurement")
        val again = AppHarness.awaitNext()
        awaitQuestions(again)
        // A fresh test activity for the chapter brings back the saved right answer "Length".
        assertEquals(color(again, R.color.colorMcqsItem), cardColor(again, "Length"))
    }

    @Test
    fun aSecondSaveUpdatesTheSavedAnswersAndAWrongOneGivesUhOh() {
        val test = openChapter("Physical Quantities and Measurement").second
        answerAll(test, "Length", "kilogram", "0.01 cm", "small thicknesses")
        val first = seeResults(test)
        // The first save's record is kept so the second save can be checked to update it in place.
        val saved = AppHarness.server.data().getAsJsonArray("mcqResponses").last().asJsonObject
        AppHarness.clickText(first, "Try Again?")
        returnToTest(test, first)

        // Only question 2 changes, to the wrong "pound", and the other three keep their right
        // answers, so the result is 3/4 and "Uh Oh!".
        click(test, R.id.nextButton)
        tapOption(test, "pound")
        click(test, R.id.nextButton)
        click(test, R.id.nextButton)
        val second = seeResults(test)
        assertTrue(AppHarness.visibleTexts(second).containsAll(listOf("Uh Oh!", "3/4")))
        val records = AppHarness.server.data().getAsJsonArray("mcqResponses").map { it.asJsonObject }
            .filter { it.get("topicId").asString == chapter1 }
        // There is still one record for chapter 1, with the same id, so the second save updated
        // it; the attempts list still grew to 2.
        assertEquals(1, records.size)
        assertEquals(saved.get("userMcqResponseId").asString, records[0].get("userMcqResponseId").asString)
        assertTrue(savedAnswers(userId, chapter1).contains("45a8d28d-8b3d-5a47-a989-2c250aea9107"))
        assertEquals(2, AppHarness.server.data().getAsJsonArray("mcqAttempts").size())
    }

    @Test
    fun theResultsButtonShowsOnTheLastPastPaperQuestion() {
        val test = openChapter("Physical Quantities and Measurement").second
        AppHarness.clickText(test, "Past Papers")
        awaitQuestions(test)
        // Past Papers holds 2 questions: "Length" is right and "0.1 cm" is wrong. The score counts
        // all 4 chapter questions, so it is 1/4, not 1/2.
        tapOption(test, "Length")
        click(test, R.id.nextButton)
        tapOption(test, "0.1 cm")
        // After a pick on the last past-paper question, the explanation icon is shown.
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.explainationIV).visibility)
        val results = seeResults(test)
        assertTrue(AppHarness.visibleTexts(results).containsAll(listOf("Uh Oh!", "1/4")))
    }

    @Test
    fun leavingWithUnsavedAnswersAsksToLeaveOrSave() {
        val leave = openChapter("Physical Quantities and Measurement").second
        tapOption(leave, "Length")
        // An unsaved pick makes back open the warning instead of finishing.
        leave.onBackPressed()
        assertFalse(leave.isFinishing)
        assertTrue(AppHarness.dialogTexts().containsAll(listOf("Warning", "Leave Practice", "Save and Leave Practice")))
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Leave Practice")
        AppHarness.waitUntil { leave.isFinishing }
        // "Leave Practice" closes without saving, so nothing is stored for chapter 1.
        assertTrue(savedAnswers(userId, chapter1).isEmpty())

        val save = openChapter("Physical Quantities and Measurement").second
        tapOption(save, "Length")
        save.onBackPressed()
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Save and Leave Practice")
        AppHarness.waitUntil { save.isFinishing }
        // "Save and Leave Practice" stores exactly the one option that was picked.
        assertEquals(listOf("ef97ae98-695c-54bb-b92b-c6ff12c7e514"), savedAnswers(userId, chapter1))
    }

    @Test
    fun anAttemptIsStampedInUtcOnADeviceInAnotherTimeZone() {
        val zone = TimeZone.getDefault()
        // The device zone is moved to UTC+5 for the save. The finally block restores it even if
        // opening or saving throws, so later tests keep the real zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        try {
            val save = openChapter("Physical Quantities and Measurement").second
            tapOption(save, "Length")
            save.onBackPressed()
            AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Save and Leave Practice")
            AppHarness.waitUntil { save.isFinishing }
        } finally {
            TimeZone.setDefault(zone)
        }
        val stamp = AppHarness.server.data().getAsJsonArray("mcqAttempts")[0].asJsonObject.get("operationOn").asString
        // A local UTC+5 time written as if it were UTC would be five hours off and fall outside
        // the ten-minute window.
        assertTrue(Duration.between(Instant.parse(stamp), Instant.now()).abs() < Duration.ofMinutes(10))
    }

    // Opens the MCQ chapters, as the resources hub does, and taps the chapter.
    private fun openChapter(name: String): Pair<ActivityController<McqsChaptersActivity>, Activity> {
        val chapters = Robolectric.buildActivity(McqsChaptersActivity::class.java).setup()
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters.get()).contains(name) }
        AppHarness.clickText(chapters.get(), name)
        val test = AppHarness.awaitNext()
        awaitQuestions(test)
        // The chapter controller is returned as well, so a test can pause and resume the list
        // after leaving the question screen.
        return chapters to test
    }

    private fun answerAll(test: Activity, vararg answers: String) {
        // Next is clicked before every answer but the first, so answer n goes to question n; four
        // answers take three clicks.
        answers.forEachIndexed { i, answer ->
            if (i > 0) click(test, R.id.nextButton)
            tapOption(test, answer)
        }
    }

    private fun pager(activity: Activity) = activity.findViewById<ViewPager2>(R.id.viewPager)

    // The page the pager shows now.
    private fun page(activity: Activity): View = pageOrNull(activity)!!

    private fun pageOptions(activity: Activity) = page(activity).findViewById<RecyclerView>(R.id.optionsRV)

    /**
     * Reads the question text from the page now shown, not from pages the pager keeps off screen.
     */
    private fun question(activity: Activity): String = page(activity).findViewById<KatexView>(R.id.questTV).text
}
