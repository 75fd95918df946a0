/*
 * Checks one chapter's diagram list, opened the way the resources hub opens it in scan mode. With
 * a seeded user saved and a seeded book selected, the list loads from the server. Tapping its
 * three items then starts a GIF screen, a Unity player screen and a video player intent in turn.
 */
package com.dorvimex.ebook

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.ui.activities.AnimatedChapterActivity
import com.dorvimex.ebook.ui.activities.ScaneVideoPlayerActivity
import com.dorvimex.ebook.ui.activities.gif.GifActivity
import com.unity3d.player.UnityPlayerGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimatedDiagramsTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @Test
    fun aChapterListsItsDiagramsAndOpensGifModelAndVideo() {
        // Set before the screen is built; its texts then include the selected book's title.
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
        // As the resources hub opens it in scan mode
        val intent = Intent(app, AnimatedChapterActivity::class.java)
            .putExtra("CHAPTER_ID", "a66577ac-4641-5da1-8e50-b501855c3f27")
            .putExtra("CHAPTER_NAME", "Physical Quantities and Measurement")
        val diagrams = Robolectric.buildActivity(AnimatedChapterActivity::class.java, intent).setup().get()
        val list = diagrams.findViewById<RecyclerView>(R.id.videoLecRV)
        // Rows arrive from the server asynchronously; an adapter that is not yet set counts as
        // zero items.
        AppHarness.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = AppHarness.visibleTexts(diagrams)
        assertTrue(texts.toString(), texts.containsAll(listOf("Physical Quantities and Measurement", "Physics for Class 9", "Vernier Callipers", "Screw Gauge", "Measuring Cylinder")))

        AppHarness.clickText(diagrams, "Vernier Callipers")
        // The cast fails with a ClassCastException if the tap started any other screen.
        val gif = AppHarness.next() as GifActivity
        assertTrue(AppHarness.visibleTexts(gif).contains("Vernier Callipers"))
        // Glide ends the load (no network here for the URL) and the spinner goes
        AppHarness.waitUntil { gif.binding.pb.visibility == View.GONE }

        // The list screen can still be clicked here because building another activity in
        // Robolectric does not pause it.
        AppHarness.clickText(diagrams, "Screw Gauge")
        val model = AppHarness.next()
        assertEquals(UnityPlayerGameActivity::class.java, model.javaClass)
        assertEquals(listOf("phy9/screw_gauge"), AppHarness.visibleTexts(model))

        AppHarness.clickText(diagrams, "Measuring Cylinder")
        // Only the intent is checked: the player screen is never built, and reading the intent
        // takes it off the queue.
        val video = shadowOf(app).nextStartedActivity
        assertEquals(ScaneVideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals("DIRECT_VIDEO", video.getStringExtra("TYPE"))
        assertEquals("//media.example/diagrams/phy9/cylinder.ism/manifest", video.getStringExtra("VIDEO_LINK"))
    }
}
