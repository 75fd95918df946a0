/*
 * Tests the resources hub of the selected book: the e-book chapter list and its PDF viewer, and
 * the short and long question lists with their show and hide answer toggles. It also covers the
 * past-paper board and year pickers, and the messages shown when a chapter has no PDF, no paper
 * matches or the server cannot be reached. Each test first saves the same seeded user and selects
 * the same seeded book, then opens the hub from the book home screen and follows one tile.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.ebook.EBookActivity
import com.dorvimex.ebook.ui.activities.past_paper.PastPaperActivity
import com.dorvimex.ebook.ui.activities.past_paper.PastPaperWebviewActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.judemanutd.katexview.KatexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pgc.elarn.pgcelearn.view.activities.long_short.LSQuesActivity
import utils.Constants
import utils.SingletonClass
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EbookQuestionsPapersTest {

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun theEbookListsItsChaptersAndOpensAChaptersPdf() {
        val chapters = openList("E-Book")
        // The exact list includes the header and the book title above the chapter rows, in layout
        // order.
        assertEquals(
            listOf("E-Book", "Physics for Class 9", "Chapter 1", "Physical Quantities and Measurement", "Chapter 2", "Kinematics", "Chapter 3", "Dynamics"),
            AppHarness.visibleTexts(chapters)
        )
        AppHarness.clickText(chapters, "Kinematics")
        val ebook = AppHarness.next()
        assertEquals(EBookActivity::class.java, ebook.javaClass)
        assertEquals(listOf("E-Book", "Kinematics"), AppHarness.visibleTexts(ebook))
        // The PDF link goes straight into the screen's WebView and is read back from its shadow.
        assertEquals("https://media.example/ebooks/phy9/ch02.pdf", shadowOf(ebook.findViewById<WebView>(R.id.pdfView)).lastLoadedUrl)
    }

    @Test
    fun shortAndLongQuestionsListAChaptersQuestionsAndShowOrHideTheirAnswers() {
        val chapters = openList("Short Questions")
        AppHarness.clickText(chapters, "Physical Quantities and Measurement")
        val questions = AppHarness.next()
        assertEquals(LSQuesActivity::class.java, questions.javaClass)
        AppHarness.waitUntil { rows(questions).isNotEmpty() }
        // KatexView holds the raw HTML it was given, so the markup is compared as is.
        assertEquals(listOf("<p>Define a base quantity.</p>", "<p>What is the least count of an instrument?</p>"), katex(questions, R.id.questTV))
        // Answers start hidden, so only the title and one toggle per row are visible.
        assertEquals(listOf("Physical Quantities and Measurement", "Show Answer", "Show Answer"), AppHarness.visibleTexts(questions))

        // Scoped to the second row, since both rows show the same toggle text.
        AppHarness.clickText(rows(questions)[1], "Show Answer")
        assertEquals(View.VISIBLE, rows(questions)[1].findViewById<View>(R.id.ansLayout).visibility)
        // The answer view of every attached row is read, hidden or not; index 1 is the row just
        // opened.
        assertEquals("<p>The smallest value that the instrument can measure.</p>", katex(questions, R.id.answerWebview)[1])
        assertEquals(listOf("Physical Quantities and Measurement", "Show Answer", "Hide Answer"), AppHarness.visibleTexts(questions))
        AppHarness.clickText(rows(questions)[1], "Hide Answer")
        assertEquals(View.GONE, rows(questions)[1].findViewById<View>(R.id.ansLayout).visibility)

        // Each list is opened from a fresh home screen and hub.
        val long = openList("Long Questions")
        AppHarness.clickText(long, "Kinematics")
        val longQuestions = AppHarness.next()
        AppHarness.waitUntil { rows(longQuestions).isNotEmpty() }
        assertEquals(listOf("<p>Derive the first equation of motion.</p>"), katex(longQuestions, R.id.questTV))
    }

    @Test
    fun pastPapersOpenThePaperOfTheChosenBoardAndYear() {
        val papers = openHubTile("Past Papers")
        assertEquals(PastPaperActivity::class.java, papers.javaClass)
        val boards = papers.findViewById<Spinner>(R.id.board_name_spinner)
        // The board spinner gets its adapter only once the boards arrive.
        AppHarness.waitUntil { boards.adapter != null }
        assertEquals(listOf("Select Board", "BISE Lahore", "BISE Rawalpindi"), items(boards))
        assertEquals(View.GONE, papers.findViewById<View>(R.id.yearlayout).visibility)
        val years = papers.findViewById<Spinner>(R.id.year_name_spinner)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // A prompt, then this year and the ten before it, newest first: eleven years in all.
        assertEquals(listOf("Select Year") + (0..10).map { "${thisYear - it}" }, items(years))

        choose(boards, 1)
        assertEquals(View.VISIBLE, papers.findViewById<View>(R.id.yearlayout).visibility)
        // choosing "Select Board" again clears the board: a year alone opens nothing
        choose(boards, 0)
        choose(years, items(years).indexOf("2024"))
        // One looper step gives a wrongly started screen the chance to show up before the check.
        AppHarness.waitUntil { true }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        choose(boards, 1)
        // Picking the board again, with the year still chosen, opens the paper for that pair.
        val paper = AppHarness.awaitNext()
        assertEquals(PastPaperWebviewActivity::class.java, paper.javaClass)
        assertEquals("https://media.example/papers/phy9/lahore-2024.pdf", shadowOf(paper.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun noPdfNoPaperAndFailedCallsSaySo() {
        val chapters = openList("E-Book")
        AppHarness.clickText(chapters, "Dynamics")
        // A chapter with no PDF link gives a toast and starts no screen.
        assertEquals("No PDF found", AppHarness.toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // the hub's e-book card opens the e-book with no link, which closes at once
        (openHub() as ResourcActivity).binding.eBookCV.performClick()
        val noLink = AppHarness.next()
        assertEquals(EBookActivity::class.java, noLink.javaClass)
        assertTrue(noLink.isFinishing)

        val papers = openHubTile("Past Papers")
        val boards = papers.findViewById<Spinner>(R.id.board_name_spinner)
        AppHarness.waitUntil { boards.adapter != null }
        choose(boards, 2)
        val years = papers.findViewById<Spinner>(R.id.year_name_spinner)
        choose(years, items(years).indexOf("2023"))
        // This board and year pair has no paper on the server.
        AppHarness.waitUntil { AppHarness.toast() == "No past paper found" }

        // Pointing the API at a path the server does not serve makes the calls fail; refreshClient
        // follows the change, as in pointAppAtServer.
        Constants.BASE_URL = AppHarness.server.apiUrl() + "gone/"
        SingletonClass.getInstance().refreshClient()
        openHubTile("Short Questions")
        AppHarness.waitUntil { AppHarness.toast() == "Something went wrong" }
        // Clearing the toast record means the next wait needs a new failure toast, not the one
        // just seen.
        org.robolectric.shadows.ShadowToast.reset()
        // The question screen is built directly with a chapter JSON extra, so its own failed call
        // is checked apart from the hub's.
        val questions = Robolectric.buildActivity(
            LSQuesActivity::class.java,
            android.content.Intent().putExtra("DATA", "{\"id\":\"a66577ac-4641-5da1-8e50-b501855c3f27\",\"fullName\":\"Physical Quantities and Measurement\"}")
                .putExtra("questionsType", "2")
        ).setup().get()
        AppHarness.waitUntil { AppHarness.toast() == "Something went wrong" }
        assertFalse(rows(questions).isNotEmpty())
    }

    private fun openHub(): Activity {
        // Built with no intent; the home screen works from the user and book chosen in setUp.
        val home = Robolectric.buildActivity(BookDetailActivity::class.java).setup().get()
        AppHarness.clickText(home, "Resources")
        return AppHarness.next()
    }

    private fun openHubTile(tile: String): Activity {
        AppHarness.clickText(openHub(), tile)
        return AppHarness.next()
    }

    private fun openList(tile: String): Activity {
        val chapters = openHubTile(tile)
        // Chapter rows load from the server; the first row's label shows that the list has
        // arrived.
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters).contains("Chapter 1") }
        return chapters
    }

    private fun rows(activity: Activity): List<View> {
        // Attached children only, the same limit as rowTitles in the books tests.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun katex(activity: Activity, id: Int): List<String?> = rows(activity).map { it.findViewById<KatexView>(id).text }

    private fun items(spinner: Spinner): List<String> = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    private fun choose(spinner: Spinner, position: Int) {
        // Selects with no animation; the selection listener is posted, so one looper step follows
        // to let it run.
        spinner.setSelection(position, false)
        AppHarness.waitUntil { true }
    }
}
