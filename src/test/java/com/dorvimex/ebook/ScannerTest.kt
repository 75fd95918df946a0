/*
 * Robolectric tests that drive the QR scanner the way a user reaches it. Each test starts from the
 * book home with a saved user and a selected book, taps the scan tile, and rebuilds the scanner
 * from the intent that tap started. A scan is simulated by passing a decoded QR result straight to
 * the scanner view. The test then reads the next started intent from the application shadow and
 * checks its target class and extras. startedIntent consumes that intent, so each check has to
 * follow its own scan, or it would read a stale or empty queue. Zoom and preview state are read
 * through reflection, and the detection box is checked by rendering its view into a bitmap.
 */
package com.dorvimex.ebook

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.budiyev.android.codescanner.CodeScanner
import com.dorvimex.ebook.ui.activities.ScaneVideoPlayerActivity
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.gif.GifActivity
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.dorvimex.ebook.ui.activities.scanner.ScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.unity3d.player.UnityPlayerGameActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes drawing into a Bitmap produce real pixels, which boxDrawn depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @Test
    fun eachScannedCodeOpensTheScreenItNames() {
        // The controller is kept, not only the activity, because the test later pauses and resumes
        // the scanner.
        val controller = openScannerFromBookHome()
        val scanner = controller.get()

        // This is the only scan given result points, so it is the one whose box is checked; the
        // code's topicId comes back as the positionID extra.
        scan(scanner, """{"id":"$TOPIC","type":"mcq","topicId":"$CHAPTER"}""", ResultPoint(20f, 30f), ResultPoint(120f, 140f))
        assertTrue("the box is drawn round the code", boxDrawn(scanner))
        var opened = startedIntent(TestYourselfActivity::class.java)
        assertEquals(TOPIC, opened.getStringExtra("ID"))
        assertEquals("mcq", opened.getStringExtra("TYPE"))
        assertTrue(opened.getBooleanExtra("FROM_SCAN", false))
        assertEquals(CHAPTER, opened.getStringExtra("positionID"))
        // Pausing and resuming acts as a return from the opened screen, after which the box must
        // no longer be drawn.
        controller.pause().resume()
        assertFalse("the box is cleared on return", boxDrawn(scanner))

        scan(scanner, """{"id":"$CHAPTER","type":"resourcepack"}""")
        opened = startedIntent(ResourcActivity::class.java)
        assertEquals(CHAPTER, opened.getStringExtra("ID"))
        assertEquals("resourcepack", opened.getStringExtra("TYPE"))
        assertTrue(opened.getBooleanExtra("FROM_SCAN", false))

        // Both types open the same player screen, and the type is passed through unchanged in the
        // TYPE extra.
        for (type in listOf("sl", "videolink")) {
            scan(scanner, """{"id":"$TOPIC","type":"$type"}""")
            opened = startedIntent(ScaneVideoPlayerActivity::class.java)
            assertEquals(TOPIC, opened.getStringExtra("ID"))
            assertEquals(type, opened.getStringExtra("TYPE"))
            assertTrue(opened.getBooleanExtra("FROM_SCAN", false))
        }
    }

    @Test
    fun aScannedDiagramOpensItsGifModelOrVideo() {
        val scanner = openScannerFromBookHome().get()

        scan(scanner, """{"id":"$GIF_DIAGRAM","type":"diagram"}""")
        // Diagram codes open their screen later than the other types, so the test waits for the
        // next activity instead of reading the intent at once.
        val gif = AppHarness.awaitNext()
        assertEquals(GifActivity::class.java, gif.javaClass)
        assertTrue(AppHarness.visibleTexts(gif).contains("Vernier Callipers"))

        // Same diagram type with a different id, yet a Unity player opens, and its only visible
        // text is the model path.
        scan(scanner, """{"id":"$MODEL_DIAGRAM","type":"diagram"}""")
        val model = AppHarness.awaitNext()
        assertEquals(UnityPlayerGameActivity::class.java, model.javaClass)
        assertEquals(listOf("phy9/screw_gauge"), AppHarness.visibleTexts(model))

        scan(scanner, """{"id":"$VIDEO_DIAGRAM","type":"diagram"}""")
        // The video diagram's intent arrives late, so it is peeked at without consuming until it
        // exists, and only then taken by startedIntent.
        AppHarness.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val video = startedIntent(ScaneVideoPlayerActivity::class.java)
        assertEquals("DIRECT_VIDEO", video.getStringExtra("TYPE"))
        assertEquals("Measuring Cylinder", video.getStringExtra("TITLE"))
        assertEquals("//media.example/diagrams/phy9/cylinder.ism/manifest", video.getStringExtra("VIDEO_LINK"))
    }

    @Test
    fun anUnknownCodeAsksForAValidOneAndScanningGoesOn() {
        val scanner = openScannerFromBookHome().get()

        // Plain text and JSON with an unrecognised type both give the same toast and start
        // nothing.
        for (text in listOf("not a code", """{"id":"$TOPIC","type":"quiz"}""")) {
            scan(scanner, text)
            assertEquals("Please scan valid qr code", AppHarness.toast())
            assertNull(shadowOf(app).peekNextStartedActivity())
        }

        // A valid code still opens its screen after the refusals, which shows that scanning was
        // not stopped.
        scan(scanner, """{"id":"$CHAPTER","type":"resourcepack"}""")
        startedIntent(ResourcActivity::class.java)
    }

    @Test
    fun theSeekBarZoomsTheScanner() {
        val scanner = openScannerFromBookHome().get()
        // The seek bar's progress passes straight to the scanner's zoom: 7 gives 7.
        scanner.binding.seekbar.progress = 7
        assertEquals(7, codeScanner(scanner).zoom)
    }

    @Test
    fun reportAnIssueOpensFromTheScanner() {
        val scanner = openScannerFromBookHome().get()
        AppHarness.clickText(scanner, "Report an issue")
        assertEquals("Tap to Scan", startedIntent(ReportAnIssueActivity::class.java).getStringExtra("FROM"))
    }

    @Test
    fun theCameraIsAskedForAndADenialIsToldToTheUser() {
        // With granted false, the CAMERA permission is never granted, so setup makes the activity
        // request it, and exactly that one permission.
        val scanner = openScannerFromBookHome(granted = false).get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).lastRequestedPermission.requestedPermissions.single())

        // The preview is stopped first, so the false check below shows that the denial did not
        // restart it.
        codeScanner(scanner).stopPreview()
        scanner.onRequestPermissionsResult(
            shadowOf(scanner).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals("camera permission denied", AppHarness.toast())
        assertFalse(codeScanner(scanner).isPreviewActive)

        // A later grant for the same request code starts the preview.
        scanner.onRequestPermissionsResult(
            shadowOf(scanner).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertTrue(codeScanner(scanner).isPreviewActive)
    }

    // Book home with a saved user and book, then its scan tile.
    private fun openScannerFromBookHome(granted: Boolean = true): ActivityController<ScannerActivity> {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHarness.saveUser("ayesha.malik@campus.example")
        AppHarness.selectBook("PHY9-4821")
        val home = Robolectric.buildActivity(BookDetailActivity::class.java).setup().get()
        AppHarness.clickText(home, "Tap to Scan")
        // The intent that the tile started becomes the scanner's launch intent, so the scanner
        // receives the same extras it would get in the app.
        return Robolectric.buildActivity(ScannerActivity::class.java, startedIntent(ScannerActivity::class.java)).setup()
    }

    // The camera's part: the code scanner's view hands the decoded code to the scanner.
    private fun scan(scanner: ScannerActivity, text: String, vararg points: ResultPoint) =
        scanner.binding.scannerView.decode(Result(text, null, arrayOf(*points), BarcodeFormat.QR_CODE))

    /**
     * Each call pops one intent from the queue, fails with "nothing was opened" if the queue is
     * empty, and fails if the intent targets a different class.
     */
    private fun startedIntent(screen: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing was opened")
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    /**
     * The activity keeps its CodeScanner in a private field named codeScanner; renaming that field
     * breaks every test that uses this helper.
     */
    private fun codeScanner(scanner: ScannerActivity): CodeScanner =
        ScannerActivity::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scanner) as CodeScanner

    /**
     * Pixel (20, 80) lies on x = 20 between y 30 and 140, the left side of the rectangle spanned
     * by the points scanned in the first test, so any non-transparent colour there means the box
     * is drawn.
     */
    private fun boxDrawn(scanner: ScannerActivity): Boolean {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        scanner.binding.qrCodeBoxView.draw(Canvas(bitmap))
        return bitmap.getPixel(20, 80) != Color.TRANSPARENT
    }

    /**
     * These ids go into the scanned JSON, and the diagram assertions expect each one to match a
     * server record with the title or model checked above.
     */
    private companion object {
        const val CHAPTER = "a66577ac-4641-5da1-8e50-b501855c3f27"
        const val TOPIC = "2082eef4-b4fa-525e-b658-62ec5dcf8db2"
        const val GIF_DIAGRAM = "f5b143b7-5f3e-56c0-b44d-afad2a65baf0"
        const val MODEL_DIAGRAM = "a502ffb2-08c5-5d73-b41e-821e48015602"
        const val VIDEO_DIAGRAM = "12c63e03-459e-5594-adc8-1704a7215559"
    }
}
