package com.dorvimex.ebook

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.dorvimex.ebook.ui.activities.ScaneVideoPlayerActivity
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.scanner.ScannerActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val app get() = RuntimeEnvironment.getApplication()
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
        val player = scanAndOpenPlayer("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"sl"}""")

        assertEquals("https://media.example/smart/phy9/1.1.ism/manifest(format=m3u8-aapl-v4)", playingLink(player))
        assertEquals("Physical Quantities and Measurement", player.findViewById<TextView>(R.id.chapterNameTV).text.toString())

        AppHarness.clickText(player, "Report an issue")
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportAnIssueActivity::class.java.name, report.component!!.className)
        assertEquals("Smart Learning", report.getStringExtra("FROM"))
        assertEquals("Physical Quantities and Measurement", report.getStringExtra("CHAPTER_NAME"))
    }

    @Test
    fun aDirectVideoFromAScannedDiagramPlaysWithItsTitle() {
        val player = scanAndOpenPlayer("""{"id":"12c63e03-459e-5594-adc8-1704a7215559","type":"diagram"}""")

        assertEquals("https://media.example/diagrams/phy9/cylinder.ism/manifest(format=m3u8-aapl-v4)", playingLink(player))
        assertEquals("Measuring Cylinder", player.findViewById<TextView>(R.id.chapterNameTV).text.toString())
    }

    @Test
    fun theSettingsChangeSpeedAndQuality() {
        val player = scanAndOpenPlayer("""{"id":"2082eef4-b4fa-525e-b658-62ec5dcf8db2","type":"videolink"}""")

        player.findViewById<View>(R.id.settingIV).performClick()
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.speed_spinner).setSelection(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, player.playerView.player!!.playbackParameters.speed)

        player.findViewById<View>(R.id.settingIV).performClick()
        AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Low")
        val selector = (player.playerView.player as ExoPlayer).trackSelector as DefaultTrackSelector
        assertEquals(300000, selector.parameters.maxVideoBitrate)
    }

    // Scans the code on the scanner and opens the player it starts, once its player is prepared.
    private fun scanAndOpenPlayer(code: String): ScaneVideoPlayerActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java).setup().get()
        scanner.binding.scannerView.decode(Result(code, null, null, BarcodeFormat.QR_CODE))
        AppHarness.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScaneVideoPlayerActivity::class.java.name, intent.component!!.className)
        playerScreen = Robolectric.buildActivity(ScaneVideoPlayerActivity::class.java, intent).setup()
        val player = playerScreen!!.get()
        AppHarness.waitUntil { player.playerView.player != null }
        return player
    }

    private fun playingLink(player: ScaneVideoPlayerActivity): String =
        player.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
}
