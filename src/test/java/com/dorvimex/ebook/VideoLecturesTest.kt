/*
 * Drives the book's resource hub and its video screens under Robolectric at a phone-sized
 * configuration. setUp prepares a server, a saved user and a selected book through AppHarness
 * before each test. The private helpers chain the screens. openHub builds BookDetailActivity and
 * taps "Resources"; openChapters taps a hub tile and waits for VideoLecturesActivity to list
 * chapters. openTopics taps a chapter and waits until VideoDetail has a player attached. player
 * and link read the SimpleExoPlayer set on the PlayerView and its current media item's URI, which
 * most assertions compare.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.mcqs_chapters.McqsChaptersActivity
import com.dorvimex.ebook.ui.activities.past_paper.PastPaperActivity
import com.dorvimex.ebook.ui.activities.video_lecture.VideoDetail
import com.dorvimex.ebook.ui.activities.video_lectures.VideoLecturesActivity
import com.dorvimex.ebook.ui.dialogs.ExoSettingDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import utils.Constants
import utils.SingletonClass

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VideoLecturesTest {

    @Before
    fun setUp() {
        AppHarness.pointAppAtServer()
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
    }

    @Test
    fun theHubsTilesOpenEachResourceType() {
        val hub = openHub()
        // Each tile is tapped in turn and recorded as the started class's short name plus its
        // RESOURCE_TYPE extra, with -1 when the extra is absent.
        val opened = listOf("E-Book", "Smart Learning", "Video Lectures", "MCQs", "Short Questions", "Long Questions", "Past Papers").map {
            AppHarness.clickText(hub, it)
            // nextStartedActivity removes the intent it returns, so each tap's intent is read only
            // once.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent.component!!.shortClassName.substringAfterLast('.') + ":" + intent.getIntExtra("RESOURCE_TYPE", -1)
        }
        // Five tiles share VideoLecturesActivity and differ only by type: E-Book 6, Smart Learning
        // 4, Video Lectures 1, Short Questions 3 and Long Questions 2. MCQs start
        // McqsChaptersActivity with 7, and Past Papers start PastPaperActivity with no type.
        assertEquals(
            listOf("VideoLecturesActivity:6", "VideoLecturesActivity:4", "VideoLecturesActivity:1", "McqsChaptersActivity:7",
                "VideoLecturesActivity:3", "VideoLecturesActivity:2", "PastPaperActivity:-1"),
            opened
        )
        // The hub for this user and book must not offer a "3D Models" tile.
        assertFalse(AppHarness.visibleTexts(hub).contains("3D Models"))
        // Beyond the intents, these two taps are checked to actually create McqsChaptersActivity
        // and PastPaperActivity.
        AppHarness.clickText(hub, "MCQs")
        assertEquals(McqsChaptersActivity::class.java, AppHarness.next().javaClass)
        AppHarness.clickText(hub, "Past Papers")
        assertEquals(PastPaperActivity::class.java, AppHarness.next().javaClass)
    }

    @Test
    fun fromBookHomeAChaptersFirstTopicIsPreparedInThePlayer() {
        val chapters = openChapters("Video Lectures")
        // The exact order fixes the layout: screen title, book title, then a chapter label and
        // name for each chapter.
        assertEquals(
            listOf("Video Lectures", "Physics for Class 9", "Chapter 1", "Physical Quantities and Measurement", "Chapter 2", "Kinematics"),
            AppHarness.visibleTexts(chapters)
        )
        AppHarness.clickText(chapters, "Kinematics")
        val detail = AppHarness.next()
        assertEquals(VideoDetail::class.java, detail.javaClass)
        // Without any tap, the player is expected to be prepared for the chapter's first topic.
        AppHarness.waitUntil { player(detail) != null }
        assertEquals("https://media.example/videos/phy9/2.1.ism/manifest(format=m3u8-aapl-v4)", link(detail))
        // After "00:00" and "Report an issue" are dropped, each topic row gives a name, a
        // description and a button label. "Stop" marks the first topic as the one loaded, and
        // "Play" marks the second.
        assertEquals(
            listOf("Kinematics", "Rest and Motion", "Lecture on rest and motion", "Stop", "Equations of Motion", "Lecture on equations of motion", "Play"),
            AppHarness.visibleTexts(detail).filter { it != "00:00" && it != "Report an issue" }
        )
    }

    @Test
    fun smartLearningListsItsOwnChaptersAndPlaysItsOwnLinks() {
        val chapters = openChapters("Smart Learning")
        assertEquals("Smart Learning", AppHarness.visibleTexts(chapters).first())
        AppHarness.clickText(chapters, "Physical Quantities and Measurement")
        val detail = AppHarness.next()
        AppHarness.waitUntil { player(detail) != null }
        // The Smart Learning type loads a link from its own set, not the video lectures link for
        // the same chapter.
        assertEquals("https://media.example/smart/phy9/1.1.ism/manifest(format=m3u8-aapl-v4)", link(detail))
    }

    @Test
    fun tappingTopicsPlaysPausesAndResumesAndFullscreenGoesInAndOut() {
        val detail = openTopics("Kinematics")
        val first = player(detail)!!
        // Tapping the topic already loaded pauses it: playWhenReady turns false and the "Stop"
        // label goes.
        AppHarness.clickText(detail, "Rest and Motion")
        assertFalse(first.playWhenReady)
        assertFalse(AppHarness.visibleTexts(detail).contains("Stop"))
        // A second tap resumes the same SimpleExoPlayer instance instead of building a new one.
        AppHarness.clickText(detail, "Rest and Motion")
        assertSame(first, player(detail))
        assertTrue(first.playWhenReady)
        assertTrue(AppHarness.visibleTexts(detail).contains("Stop"))

        // Another topic replaces the player with a new instance, loaded with that topic's link and
        // playing at once.
        AppHarness.clickText(detail, "Equations of Motion")
        assertNotSame(first, player(detail))
        assertEquals("https://media.example/videos/phy9/2.2.ism/manifest(format=m3u8-aapl-v4)", link(detail))
        assertTrue(player(detail)!!.playWhenReady)

        val playerView = detail.findViewById<PlayerView>(R.id.player_view)
        val fullscreen = playerView.findViewById<View>(R.id.exo_fullscreen_button)
        // Going fullscreen moves the PlayerView out of root into a dialog and requests landscape.
        // The second tap dismisses the dialog, reattaches the view under root and requests
        // portrait.
        fullscreen.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotSame(detail.findViewById<View>(R.id.root), playerView.parent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        fullscreen.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertSame(detail.findViewById<View>(R.id.root), playerView.parent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)
    }

    @Test
    fun theQualityAndSpeedChosenInTheSettingsReachThePlayer() {
        val detail = openTopics("Kinematics")
        val settings = detail.findViewById<PlayerView>(R.id.player_view).findViewById<View>(R.id.settingIV)
        settings.performClick()
        AppHarness.waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog() as ExoSettingDialog
        // The message states the rule that opening the dialog must not by itself pick a setting
        // and close.
        assertTrue("showing the settings chooses nothing by itself", dialog.isShowing)
        // setSelection(3, false) picks the fourth speed entry without animating. The dialog closes
        // on its own, and that entry sets the speed to 1.5.
        dialog.findViewById<Spinner>(R.id.speed_spinner).setSelection(3, false)
        AppHarness.waitUntil { !dialog.isShowing }
        assertEquals(1.5f, player(detail)!!.playbackParameters.speed)

        settings.performClick()
        val again = ShadowDialog.getLatestDialog() as ExoSettingDialog
        // The reopened dialog must preselect "1.5x", so the spinner is restored from the player's
        // current speed.
        assertEquals("1.5x", again.findViewById<Spinner>(R.id.speed_spinner).selectedItem)
        // Quality entry 2 gives the track selector a maximum video bitrate of 1,000,000 with
        // forceHighestSupportedBitrate set.
        again.findViewById<Spinner>(R.id.quality_spinner).setSelection(2, false)
        AppHarness.waitUntil { !again.isShowing }
        val parameters = (player(detail)!!.trackSelector as DefaultTrackSelector).parameters
        assertEquals(1000000, parameters.maxVideoBitrate)
        assertTrue(parameters.forceHighestSupportedBitrate)
    }

    @Test
    fun aChapterWithoutTopicsPreparesNothingAndFailedCallsSaySo() {
        // VideoDetail is started directly for a chapter expected to have no topics. Once the
        // progress bar pb is hidden, there must be no player and no adapter.
        val empty = Robolectric.buildActivity(
            VideoDetail::class.java,
            android.content.Intent().putExtra("CHAPTER_ID", "6f431721-99f6-5de1-bc4d-54c33bb9d8c5").putExtra("TYPE", 1)
        ).setup().get()
        AppHarness.waitUntil { empty.findViewById<View>(R.id.pb).visibility == View.GONE }
        assertNull(player(empty))
        assertNull(empty.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec).adapter)

        // BASE_URL is pointed at a "gone/" path of the test server, and the singleton's client is
        // refreshed. Opening Video Lectures must then toast "Something went wrong".
        Constants.BASE_URL = AppHarness.server.apiUrl() + "gone/"
        SingletonClass.getInstance().refreshClient()
        val hub = openHub()
        AppHarness.clickText(hub, "Video Lectures")
        AppHarness.next()
        AppHarness.waitUntil { AppHarness.toast() == "Something went wrong" }
    }

    @Test
    fun fallingBehindTheLiveWindowInFullscreenLeavesNoDialogOnScreen() {
        val detail = openTopics("Kinematics")
        val fullscreen = detail.findViewById<PlayerView>(R.id.player_view).findViewById<View>(R.id.exo_fullscreen_button)
        fullscreen.performClick()
        (Class.forName(VideoDetail::class.java.name + "\$PlayerEventListener").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(detail) as Player.EventListener)
            .onPlayerError(ExoPlaybackException.createForSource(BehindLiveWindowException()))
        // Before this second tap, the activity's inner PlayerEventListener is built by reflection,
        // its single constructor taking detail as the enclosing instance. It is handed a
        // BehindLiveWindowException error while fullscreen. Leaving fullscreen afterwards must
        // leave no dialog showing.
        fullscreen.performClick()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun topicsThatArriveAfterLeavingWaitForTheReturnToPlay() {
        AppHarness.clickText(openChapters("Video Lectures"), "Kinematics")
        // The intent VideoDetail was started with is replayed in a controller stopped right after
        // resume, so the topics arrive while the screen is not started.
        val screen = Robolectric.buildActivity(VideoDetail::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            .create().start().resume().pause().stop()
        AppHarness.waitUntil { screen.get().findViewById<RecyclerView>(R.id.rec).adapter != null }
        // Topics that arrive while stopped fill the list but build no player.
        assertNull(player(screen.get()))
        // Only the return to started creates the player.
        screen.start()
        assertNotNull(player(screen.get()))
    }

    private fun openHub(): Activity {
        // No intent extras are given, so the screen depends on the book selected in setUp.
        val home = Robolectric.buildActivity(BookDetailActivity::class.java).setup().get()
        AppHarness.clickText(home, "Resources")
        return AppHarness.next()
    }

    private fun openChapters(tile: String): Activity {
        AppHarness.clickText(openHub(), tile)
        val chapters = AppHarness.next()
        assertEquals(VideoLecturesActivity::class.java, chapters.javaClass)
        AppHarness.waitUntil { AppHarness.visibleTexts(chapters).contains("Chapter 1") }
        return chapters
    }

    private fun openTopics(chapter: String): Activity {
        AppHarness.clickText(openChapters("Video Lectures"), chapter)
        val detail = AppHarness.next()
        AppHarness.waitUntil { player(detail) != null }
        return detail
    }

    /**
     * The nullable cast gives null when no player is set, which the waits use as "not ready yet".
     */
    private fun player(activity: Activity): SimpleExoPlayer? =
        activity.findViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer?

    private fun link(activity: Activity): String =
        player(activity)!!.currentMediaItem!!.playbackProperties!!.uri.toString()
}

