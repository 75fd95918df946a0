/*
 * Checks the resources hub opened as a scanned resource pack, whose tiles lead straight to one
 * chapter's content. The class runs at a fixed screen size so the hub's layout is the same on
 * every run. Each test builds the hub through scannedHub with the extras the scanner sends. It
 * then checks which activity each tile starts and what that activity receives or loads. An unknown
 * pack leaves the list empty, and a failing server call shows a toast.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.ui.activities.AnimatedChapterActivity
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.dorvimex.ebook.ui.activities.video_lecture.VideoDetail
import com.google.android.exoplayer2.ui.PlayerView
import com.judemanutd.katexview.KatexView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pgc.elarn.pgcelearn.view.activities.long_short.LSQuesActivity
import utils.Constants
import utils.SingletonClass

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResourcePackTest {

    /**
     * Chapter id used as the scanned pack; every tile should pass it on.
     */
    private val kinematics = "7b9e2743-f5e5-5c5e-a8c3-84dbb5a1a0f7"

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
    }

    // The hub as the scanner opens it for a scanned resource pack
    private fun scannedHub(chapterId: String): Activity =
        Robolectric.buildActivity(
            ResourcActivity::class.java,
            Intent().putExtra("ID", chapterId).putExtra("TYPE", "resourcepack").putExtra("FROM_SCAN", true)
        ).setup().get()

    @Test
    fun aScannedPacksTilesOpenItsChaptersContentDirectly() {
        val hub = scannedHub(kinematics)
        AppHarness.waitUntil { AppHarness.visibleTexts(hub).contains("Video Lectures") }
        // The exact list is the chapter title first, then the six tiles in order.
        assertEquals(
            listOf("Kinematics", "Smart Learning", "Video Lectures", "MCQs", "Short Questions", "Long Questions", "3D Models"),
            AppHarness.visibleTexts(hub)
        )

        AppHarness.clickText(hub, "Video Lectures")
        val detail = AppHarness.next()
        assertEquals(VideoDetail::class.java, detail.javaClass)
        val playerView = detail.findViewById<PlayerView>(R.id.player_view)
        AppHarness.waitUntil { playerView.player != null }
        // The lecture screen loads the chapter's video link into its player, read here from the
        // current media item.
        assertEquals("https://media.example/videos/phy9/2.1.ism/manifest(format=m3u8-aapl-v4)", playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())

        AppHarness.clickText(hub, "Long Questions")
        val questions = AppHarness.next()
        assertEquals(LSQuesActivity::class.java, questions.javaClass)
        val rows = questions.findViewById<RecyclerView>(R.id.recyclerview)
        AppHarness.waitUntil { rows.childCount > 0 }
        // The question list is headed by the chapter name, and each row's question text is the
        // stored HTML, unchanged.
        assertEquals("Kinematics", AppHarness.visibleTexts(questions).first())
        assertEquals("<p>Derive the first equation of motion.</p>", rows.getChildAt(0).findViewById<KatexView>(R.id.questTV).text)

        AppHarness.clickText(hub, "MCQs")
        val mcqs = AppHarness.next()
        assertEquals(TestYourselfActivity::class.java, mcqs.javaClass)
        // MCQs receive the pack's chapter id as positionID.
        assertEquals(kinematics, mcqs.intent.getStringExtra("positionID"))

        AppHarness.clickText(hub, "3D Models")
        val diagrams = AppHarness.next()
        assertEquals(AnimatedChapterActivity::class.java, diagrams.javaClass)
        // 3D Models receive both the chapter id and its name.
        assertEquals(kinematics, diagrams.intent.getStringExtra("CHAPTER_ID"))
        assertEquals("Kinematics", diagrams.intent.getStringExtra("CHAPTER_NAME"))
    }

    @Test
    fun anUnknownPackShowsNoTilesAndAFailedCallSaysSo() {
        // An id the server does not know.
        val unknown = scannedHub("00000000-0000-0000-0000-000000000001")
        AppHarness.waitUntil { unknown.findViewById<android.view.View>(R.id.loader).visibility == android.view.View.GONE }
        // With no tiles the list never gets an adapter, and only the "Resources" title is shown.
        assertNull(unknown.findViewById<RecyclerView>(R.id.resourceRV).adapter)
        assertEquals(listOf("Resources"), AppHarness.visibleTexts(unknown))

        Constants.BASE_URL = AppHarness.server.apiUrl() + "gone/"
        // The client is rebuilt after the base URL changes, so the next hub's call goes to the
        // failing path.
        SingletonClass.getInstance().refreshClient()
        scannedHub(kinematics)
        AppHarness.waitUntil { AppHarness.toast() == "Something went wrong" }
    }
}
