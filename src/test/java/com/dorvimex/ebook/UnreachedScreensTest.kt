/*
 * Runs app screens under Robolectric and checks what each one shows or starts. Each test builds an
 * activity through its lifecycle with start, then works its views: clicks, pager pages, or codes
 * handed straight to CodeScannerView.decode. It then asserts on visible texts, toasts, dialogs or
 * the next activity. setUp runs AppHarness.pointAppAtServer before every test, and the expected
 * counts and titles depend on the data reached after that call. The offline tests clear the active
 * network in Robolectric's ConnectivityManager shadow before the screen starts.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.budiyev.android.codescanner.CodeScannerView
import com.dorvimex.ebook.ui.activities.chapters.ChapterActivity
import com.dorvimex.ebook.ui.activities.dashboard.DashboardActivity
import com.dorvimex.ebook.ui.activities.long_questions.LongQuestionsActivity
import com.dorvimex.ebook.ui.activities.longquestion_chapter.LongQuesChapterActivity
import com.dorvimex.ebook.ui.activities.mcqs.McqsActivity
import com.dorvimex.ebook.ui.activities.results.ResultsActivity
import com.dorvimex.ebook.ui.activities.scanner.TestScannerActivity
import com.dorvimex.ebook.ui.activities.signin.SignInActivity
import com.dorvimex.ebook.ui.activities.trackprogress_chapters.TrackProgressChaptersActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnreachedScreensTest {

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * returned activity is laid out before any findViewById. The default intent simply targets cls
     * in the test application.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    // The page the MCQ pager shows now (its options are lettered A, B, C).
    private fun currentPage(mcqs: Activity): View {
        // ViewPager2 holds its pages in a RecyclerView at child index 0, so the view holder of
        // currentItem is that page's view.
        val pager = mcqs.findViewById<ViewPager2>(R.id.mcqsVP)
        // findViewHolderForAdapterPosition gives null when that page is not bound yet; the !! then
        // fails the test rather than returning a wrong view.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    @Test
    fun signInFetchesTheSampleUserAndToastsIt() {
        start(SignInActivity::class.java)
        AppHarness.waitUntil { AppHarness.toast() != null }
        // The toast text is also the assertion's message, so a failure prints what was actually
        // shown.
        assertTrue(AppHarness.toast(), AppHarness.toast()!!.contains("\"name\":\"Bilal Ahmed\""))
    }

    @Test
    fun dashboardAndChapterListOpenWithTheirContent() {
        val dashboard = start(DashboardActivity::class.java)
        assertNotNull(dashboard.findViewById<View>(R.id.framlayout))

        val chapters = start(ChapterActivity::class.java)
        assertTrue(AppHarness.visibleTexts(chapters).contains("E-Book"))
        val list = chapters.findViewById<RecyclerView>(R.id.chapterRV)
        // The count is checked without waiting, so the five rows must already be in the adapter
        // when setup returns.
        assertEquals(5, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click is judged only by the visible texts, with "Chapter 1" appearing exactly five
        // times; any other count keeps waitUntil polling.
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters).count { it == "Chapter 1" } == 5 }
    }

    @Test
    fun testScannerListsTheDistinctCodesItWasHanded() {
        val scanner = start(TestScannerActivity::class.java)
        val view = scanner.findViewById<CodeScannerView>(R.id.scanner_view)
        // One duplicate among three codes gives two numbered lines in first-seen order, each
        // ending in a newline: "1. PHY9-01\n2. PHY9-02\n".
        listOf("PHY9-01", "PHY9-02", "PHY9-01").forEach { view.decode(Result(it, null, null, BarcodeFormat.QR_CODE)) }
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("code retrieved", "1. PHY9-01\n2. PHY9-02\n"), AppHarness.dialogTexts())
    }

    @Test
    fun aCodeLeftInViewOfTheTestScannerShowsOneDialog() {
        val view = start(TestScannerActivity::class.java).findViewById<CodeScannerView>(R.id.scanner_view)
        repeat(3) { view.decode(Result("PHY9-01", null, null, BarcodeFormat.QR_CODE)) }
        // idleFor advances the main looper's clock by three seconds and runs every task falling
        // due, so delayed posts from the scanner run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three sightings of the same code in a row must still give exactly one shown dialog, not
        // three.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun closingTheTestScannerRightAfterAScanShowsNoDialog() {
        val screen = Robolectric.buildActivity(TestScannerActivity::class.java).setup()
        screen.get().findViewById<CodeScannerView>(R.id.scanner_view).decode(Result("PHY9-01", null, null, BarcodeFormat.QR_CODE))
        // The activity is torn down before any looper time passes, so whatever the decode posted
        // runs only after destroy and must not show a dialog.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(ShadowDialog.getLatestDialog())
    }

    // A phone-sized screen, tall enough for a question and all of its options.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun olderMcqPagerPagesThroughATopicAndSendsTheScoreToResults() {
        // Four questions are loaded; B is chosen on the first two pages and the rest are left
        // open. The expected "1/4" counts one of those as correct and the two unanswered as wrong.
        val intent = Intent(RuntimeEnvironment.getApplication(), McqsActivity::class.java)
            .putExtra("positionID", "7b9e2743-f5e5-5c5e-a8c3-84dbb5a1a0f7")
        val mcqs = start(McqsActivity::class.java, intent)
        AppHarness.waitUntil { AppHarness.visibleTexts(mcqs).contains("Question 1 of 4") }
        assertTrue(AppHarness.visibleTexts(mcqs).map { it.trim() }.contains("A body that changes its position with time is in:"))

        // The click is limited to the current page, because neighbouring pages held by the pager
        // carry the same option letters.
        AppHarness.clickText(currentPage(mcqs), "B")
        mcqs.findViewById<View>(R.id.nextMcq).performClick()
        // The page change is waited for rather than assumed, so the second click lands on the
        // second question.
        AppHarness.waitUntil { mcqs.findViewById<ViewPager2>(R.id.mcqsVP).currentItem == 1 }
        AppHarness.clickText(currentPage(mcqs), "B")

        AppHarness.clickText(mcqs, "View Results")
        val results = AppHarness.next()
        assertEquals(ResultsActivity::class.java, results.javaClass)
        assertTrue(AppHarness.visibleTexts(results).containsAll(listOf("1/4", "Uh Oh!")))
    }

    @Test
    fun offlineTheOlderMcqPagerStillOpensItsResults() {
        goOffline()
        val intent = Intent(RuntimeEnvironment.getApplication(), McqsActivity::class.java)
            .putExtra("positionID", "7b9e2743-f5e5-5c5e-a8c3-84dbb5a1a0f7")
        // Offline, the screen is asked for results with nothing loaded, and the results screen
        // must still open.
        AppHarness.clickText(start(McqsActivity::class.java, intent), "View Results")
        // With no questions at all, the score reads "0/0".
        assertTrue(AppHarness.visibleTexts(AppHarness.next()).contains("0/0"))
    }

    @Test
    fun offlineTheLongQuestionListIsNotLeftBehindItsLoader() {
        goOffline()
        val screen = start(LongQuestionsActivity::class.java)
        // The loader's root is checked right after setup, with no wait, so the offline path must
        // hide it during the lifecycle itself.
        assertEquals(View.GONE, screen.binding.loader.loaderCL.visibility)
    }

    /**
     * setActiveNetworkInfo(null) makes getActiveNetworkInfo return null. Robolectric resets
     * shadows between tests, so the other tests stay online.
     */
    private fun goOffline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun longQuestionAndTrackProgressChapterListsOpenTheChapterScreen() {
        // Both list screens go through the same checks: they show both chapter titles, and tapping
        // "Kinematics" starts LongQuesChapterActivity.
        for (cls in listOf(LongQuestionsActivity::class.java, TrackProgressChaptersActivity::class.java)) {
            val screen = start(cls)
            AppHarness.waitUntil { AppHarness.visibleTexts(screen).contains("Kinematics") }
            assertTrue(AppHarness.visibleTexts(screen).contains("Physical Quantities and Measurement"))
            AppHarness.clickText(screen, "Kinematics")
            assertEquals(LongQuesChapterActivity::class.java, AppHarness.next().javaClass)
        }
    }

    @Test
    fun longQuestionChapterShowsItsQuestionsAndAnAnswerOnTap() {
        val chapter = start(LongQuesChapterActivity::class.java)
        assertEquals(7, chapter.findViewById<RecyclerView>(R.id.questions).adapter!!.itemCount)
        // The first view in the tree whose text is "Show Answer" is tapped; the !! fails the test
        // if no row shows that label.
        val show = AppHarness.find(chapter.window.decorView) { it is android.widget.TextView && it.text.toString() == "Show Answer" }!!
        show.performClick()
        // After the tap, the label is expected to read "Hide Answer".
        AppHarness.waitUntil { AppHarness.visibleTexts(chapter).contains("Hide Answer") }
    }
}
