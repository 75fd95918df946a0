/*
 * Tests the path from the scanner to the video player. A QR result is fed to the scanner's view,
 * the player intent it starts is captured from the shadow application, and that intent is then
 * built into a real ScaneVideoPlayerActivity. Checks cover the link and title each code type
 * plays, and the speed and quality settings. They also cover falling behind the live window in
 * fullscreen, and a link that arrives while the screen is stopped. playerScreen holds the open
 * controller so tearDown can release the player after each test.
 */
package com.dorvimex.ebook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.dorvimex.ebook.ui.activities.ScaneVideoPlayerActivity
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.scanner.ScannerActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanVideoTest {

    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Null until a test opens a player; tearDown then does nothing.
     */
    private var playerScreen: ActivityController<ScaneVideoPlayerActivity>? = null

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    // Releases the player, as leaving the screen does.
    @After
    fun tearDown() {
        playerScreen?.pause()?.stop()?.destroy()
    }

    @Test
    fun aScannedVideoPlaysItsLinkWithItsChapterName() {
        // The code is JSON with an id and a type; type "sl" plays the smart learning link and
        // shows the chapter name.
        val player = scanAndOpenPlayer("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"sl"}""")

        assertEquals("https://media.example/smart/phy9/1.1.ism/manifest(format=m3u8-aapl-v4)", playingLink(player))
        assertEquals("Physical Quantities and Measurement", player.findViewById<TextView>(R.id.chapterNameTV).text.toString())

        AppHarness.clickText(player, "Report an issue")
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportAnIssueActivity::class.java.name, report.component!!.className)
        // The report screen is told it came from "Smart Learning" and gets the chapter name.
        assertEquals("Smart Learning", report.getStringExtra("FROM"))
        assertEquals("Physical Quantities and Measurement", report.getStringExtra("CHAPTER_NAME"))
    }

    @Test
    fun aDirectVideoFromAScannedDiagramPlaysWithItsTitle() {
        // A "diagram" code plays that diagram's own video and shows the diagram's title in place
        // of a chapter name.
        val player = scanAndOpenPlayer("""{"id":"12c63e03-459e-5594-adc8-1704a7215559","type":"diagram"}""")

        assertEquals("https://media.example/diagrams/phy9/cylinder.ism/manifest(format=m3u8-aapl-v4)", playingLink(player))
        assertEquals("Measuring Cylinder", player.findViewById<TextView>(R.id.chapterNameTV).text.toString())
    }

    @Test
    fun theSettingsChangeSpeedAndQuality() {
        val player = scanAndOpenPlayer("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"videolink"}""")

        player.findViewById<View>(R.id.settingIV).performClick()
        // Speed spinner position 3 is expected to set 1.5x; idling the main looper lets the change
        // apply before it is read.
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.speed_spinner).setSelection(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, player.playerView.player!!.playbackParameters.speed)

        player.findViewById<View>(R.id.settingIV).performClick()
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Low")
        val selector = (player.playerView.player as ExoPlayer).trackSelector as DefaultTrackSelector
        // "Low" caps the selector's maxVideoBitrate, which DefaultTrackSelector counts in bits per
        // second, at 300000.
        assertEquals(300000, selector.parameters.maxVideoBitrate)
    }

    @Test
    fun fallingBehindTheLiveWindowInFullscreenLeavesNoDialogOnScreen() {
        val player = scanAndOpenPlayer("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"sl"}""")
        val fullscreen = player.playerView.findViewById<View>(R.id.exo_fullscreen_button)
        // The error arrives while fullscreen is on, and the screen then leaves fullscreen; no
        // dialog may still be showing afterwards.
        fullscreen.performClick()
        fallBehindLiveWindow(player)
        fullscreen.performClick()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aLinkThatArrivesAfterLeavingWaitsForTheReturnToPlay() {
        val screen = Robolectric.buildActivity(ScaneVideoPlayerActivity::class.java, scannedIntent("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"sl"}"""))
            .create().start().resume().pause().stop()
        // The loader is gone once the link has arrived, yet no player is built while the screen is
        // stopped.
        AppHarness.waitUntil { screen.get().findViewById<View>(R.id.loaderCL).visibility == View.GONE }
        assertNull(screen.get().playerView.player)
        // Starting and resuming again builds the player with the link that was kept; the
        // controller is stored so tearDown releases it.
        playerScreen = screen.start().resume()
        assertEquals("https://media.example/smart/phy9/1.1.ism/manifest(format=m3u8-aapl-v4)", playingLink(screen.get()))
    }

    // Scans the code on the scanner and returns the player screen's intent that it starts.
    private fun scannedIntent(code: String): Intent {
        // The camera permission is granted, and a user and book are stored, before the scanner is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        // Hands a decoded QR result straight to the scanner view, so no camera frame is needed.
        scanner.binding.scannerView.decode(Result(code, null, null, BarcodeFormat.QR_CODE))
        // peek waits without taking the intent; nextStartedActivity then removes it from the
        // queue.
        AppHarness.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScaneVideoPlayerActivity::class.java.name, intent.component!!.className)
        return intent
    }

    // Scans the code on the scanner and opens the player it starts, once its player is prepared.
    private fun scanAndOpenPlayer(code: String): ScaneVideoPlayerActivity {
        playerScreen = Robolectric.buildActivity(ScaneVideoPlayerActivity::class.java, scannedIntent(code)).setup()
        val player = playerScreen!!.get()
        // Returns only once the player exists, so callers can read its media item and parameters
        // at once.
        AppHarness.waitUntil { player.playerView.player != null }
        return player
    }

    private fun playingLink(player: ScaneVideoPlayerActivity): String =
        player.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    // What the screen's player listener hears when playback falls behind the live window.
    private fun fallBehindLiveWindow(screen: Activity) =
        (Class.forName(screen.javaClass.name + "\$PlayerEventListener").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(screen) as Player.EventListener)
            .onPlayerError(ExoPlaybackException.createForSource(BehindLiveWindowException()))
}
