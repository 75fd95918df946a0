/*
 * Tests the book flows end to end against the seeded server: binding a first book from the
 * scan-book screen, and the books list with its add and delete dialogs. It also covers the book
 * home tiles, the overflow menus with settings and logout, and the help screen. Every test starts
 * from the splash through launchAs, so where it lands depends on whether the saved user already
 * has a book. The top-level helpers below the class are shared by other test classes: they launch
 * as a user, read list rows, wait for and click in dialogs, take started intents and pick
 * popup-menu items.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.ui.activities.add_book.AddBookActivity
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.activities.needHelp.NeedHelpActivity
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.dorvimex.ebook.ui.activities.scan_book.ScanBookActivity
import com.dorvimex.ebook.ui.activities.scanner.ScannerActivity
import com.dorvimex.ebook.ui.activities.settings.SettingsActivity
import com.dorvimex.ebook.ui.activities.splash.SplashActivity
import com.dorvimex.ebook.ui.activities.track_progress.TrackProgressMainActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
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
import org.robolectric.shadows.ShadowDialog
import utils.SingletonClass

@RunWith(RobolectricTestRunner::class)
class BooksTest {

    private val ayesha = "ayesha.malik@campus.example"   // has PHY9-4821
    private val bilal = "bilal.ahmed@mail.example"       // no book yet

    /**
     * The server's seed data is restored before each test, so a book bound or removed by one test
     * never shows in another.
     */
    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @Test
    fun firstBookIsBoundByItsCode() {
        val scan = openScanBook()
        // A code the server accepts for this user, so submitting it binds the book.
        scan.findViewById<EditText>(R.id.bookCodeET).setText("PHY9-5532")
        AppHarness.clickText(scan, "Submit")
        val books = AppHarness.awaitNext()
        assertEquals(BooksActivity::class.java, books.javaClass)
        assertTrue(scan.isFinishing)
        // The locally saved user model now records a bound book.
        assertEquals(true, SingletonClass.getInstance().getUserModel(books)!!.isBookLink)
        // The list's rows load after the screen opens, so the title is awaited rather than read at
        // once.
        AppHarness.waitUntil { AppHarness.visibleTexts(books).contains("Physics for Class 9") }
    }

    @Test
    fun scanBookRefusesEmptyBoundAndUnknownCodes() {
        val scan = openScanBook()
        val code = scan.findViewById<EditText>(R.id.bookCodeET)
        AppHarness.clickText(scan, "Submit")
        // The empty code is refused at once, with no waiting, as an error on the field itself.
        assertEquals("Please enter the book code", code.error)
        code.setText("CHM9-7315")
        AppHarness.clickText(scan, "Submit")
        awaitDialog("This book is already bound to your account")
        clickInDialog("OK")
        code.setText("NOPE-0000")
        AppHarness.clickText(scan, "Submit")
        awaitDialog("Please enter a valid book code")
        // Neither refusal started a screen, and the saved user still has no book.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(SingletonClass.getInstance().getUserModel(scan)!!.isBookLink!!)
    }

    @Test
    fun booksListShowsTheUsersBooksAndOpensOne() {
        val books = openBooks(ayesha)
        // Only the book bound to this user is listed.
        assertEquals(listOf("Physics for Class 9"), rowTitles(books))
        AppHarness.clickText(books, "Physics for Class 9")
        val home = AppHarness.next()
        assertEquals(BookDetailActivity::class.java, home.javaClass)
        // Opening a row makes that book the selected one in SingletonClass.
        assertEquals("PHY9-4821", SingletonClass.getInstance().selectedBook!!.bookQrCode)
    }

    @Test
    fun anotherBookIsAddedFromTheList() {
        val books = openBooks(ayesha)
        AppHarness.clickText(books, "Add Book")
        // The add-book dialog is the latest dialog; its code field shares the id of the scan
        // screen's field but is looked up inside the dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.bookCodeET).setText("CHM9-2648")
        AppHarness.clickText(dialog.window!!.decorView, "Submit")
        // The list refreshes in place with the new book after the old one, and the dialog closes
        // on success.
        AppHarness.waitUntil { rowTitles(books) == listOf("Physics for Class 9", "Chemistry for Class 9") }
        assertFalse(dialog.isShowing)
    }

    /**
     * The dialog stays open through each refusal, so its field and its help link remain usable
     * after each message is closed.
     */
    @Test
    fun addBookDialogRefusesEmptyBoundAndUnknownCodesAndLinksToHelp() {
        val books = openBooks(ayesha)
        AppHarness.clickText(books, "Add Book")
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.bookCodeET)
        AppHarness.clickText(dialog.window!!.decorView, "Submit")
        assertEquals("Please enter the book code", code.error)
        code.setText("CHM9-7315")
        AppHarness.clickText(dialog.window!!.decorView, "Submit")
        awaitDialog("This book is already bound to your account")
        clickInDialog("OK")
        code.setText("NOPE-0000")
        AppHarness.clickText(dialog.window!!.decorView, "Submit")
        awaitDialog("Please enter a valid book code")
        clickInDialog("OK")
        // No refused code reached the list.
        assertEquals(listOf("Physics for Class 9"), rowTitles(books))
        AppHarness.clickText(dialog.window!!.decorView, "Need help?")
        assertEquals(NeedHelpActivity::class.java, AppHarness.next().javaClass)
    }

    @Test
    fun aBookIsRemovedFromTheList() {
        val books = openBooks(ayesha)
        // The delete control sits inside the first row; with one bound book it is the only row.
        books.findViewById<RecyclerView>(R.id.booksRV).getChildAt(0).findViewById<View>(R.id.delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppHarness.dialogTexts().contains("Are you sure you want to delete?"))
        AppHarness.clickText(dialog.window!!.decorView, "Yes")
        AppHarness.waitUntil { rowTitles(books).isEmpty() }
        assertFalse(dialog.isShowing)
        val book = AppHarness.server.data().getAsJsonArray("books").map { it.asJsonObject }.first { it.get("bookQrCode").asString == "PHY9-4821" }
        // Unbinding removes the userId key from the book's server row rather than setting it to
        // null.
        assertFalse(book.has("userId"))
    }

    @Test
    fun bookHomeShowsUserAndBookAndOpensItsTiles() {
        val books = openBooks(ayesha)
        AppHarness.clickText(books, "Physics for Class 9")
        val home = AppHarness.next()
        assertTrue(AppHarness.visibleTexts(home).containsAll(listOf("Ayesha Malik", "Physics for Class 9")))
        AppHarness.clickText(home, "Resources")
        // nextIntent takes intents oldest first, so each tile is checked right after its click
        // without building its screen.
        assertEquals(ResourcActivity::class.java.name, nextIntent()!!.component!!.className)
        AppHarness.clickText(home, "Tap to Scan")
        assertEquals(ScannerActivity::class.java.name, nextIntent()!!.component!!.className)
        AppHarness.clickText(home, "Track Progress")
        assertEquals(TrackProgressMainActivity::class.java.name, nextIntent()!!.component!!.className)
        home.findViewById<View>(R.id.changeBookCV).performClick()
        // The change-book card finishes the home screen.
        assertTrue(home.isFinishing)
    }

    @Test
    fun booksMenuShowsProfileOpensSettingsAndLogsOut() {
        val books = openBooks(ayesha)
        val menu = books.findViewById<View>(R.id.rightIV)
        menu.performClick()
        pickMenuItem("Profile")
        // Profile is checked by its toast alone.
        assertEquals("Showing Toast of Profile!", AppHarness.toast())
        menu.performClick()
        pickMenuItem("Setting")
        val settings = AppHarness.next()
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        // Opened from the books list, settings also shows the phone-number and account-deletion
        // entries.
        assertTrue(AppHarness.visibleTexts(settings).containsAll(listOf("Change Number", "Help Center", "Delete Account")))
        menu.performClick()
        pickMenuItem("Logout")
        // Logout asks for confirmation in a dialog first.
        assertTrue(AppHarness.dialogTexts().contains("Are you sure you want to logout?"))
        clickInDialog("Yes")
        assertLoggedOut()
    }

    @Test
    fun scanBookMenuOpensSettingsFromHomeAndLogsOut() {
        val scan = openScanBook()
        val menu = scan.findViewById<View>(R.id.menuIV)
        menu.performClick()
        pickMenuItem("Setting")
        val settings = AppHarness.next()
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        // Opened from home: no phone number and no account deletion.
        val texts = AppHarness.visibleTexts(settings)
        assertTrue(texts.contains("Help Center"))
        assertFalse(texts.contains("Change Number") || texts.contains("Delete Account"))
        menu.performClick()
        pickMenuItem("Logout")
        clickInDialog("Yes")
        assertLoggedOut()
    }

    @Test
    fun needHelpDialsAndOpensTheHowToLink() {
        val scan = openScanBook()
        AppHarness.clickText(scan, "Need help?")
        val help = AppHarness.next()
        assertEquals(NeedHelpActivity::class.java, help.javaClass)
        AppHarness.clickText(help, "Call us")
        // Dial and view intents carry no component, so they are read with nextIntent rather than
        // opened with next().
        val dial = nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:080000000", dial.dataString)
        AppHarness.clickText(help, "Click here")
        val view = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://help.example/how-to-use", view.dataString)
    }

    // ---- helpers

    // A user without a book: launch, add-book, then scan-book.
    private fun openScanBook(): Activity {
        val addBook = launchAs(bilal)
        assertEquals(AddBookActivity::class.java, addBook.javaClass)
        addBook.findViewById<View>(R.id.plusBT).performClick()
        val scan = AppHarness.next()
        assertEquals(ScanBookActivity::class.java, scan.javaClass)
        return scan
    }

    private fun assertLoggedOut() {
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // A bit-mask test: other flags may be set as well.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(SingletonClass.getInstance().getUserModel(RuntimeEnvironment.getApplication()))
    }
}

// ---- helpers shared with SettingsTest

// Launches the app with this seeded user saved and returns the screen it lands on.
internal fun launchAs(email: String): Activity {
    // The user is saved before the splash is built, since where the splash goes depends on what is
    // saved. The splash itself is not kept, only the screen it starts.
    AppHarness.saveUser(email)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    return AppHarness.awaitNext()
}

// A user with a book: launch to the books list and wait for its rows.
internal fun openBooks(email: String): Activity {
    val books = launchAs(email)
    assertEquals(BooksActivity::class.java, books.javaClass)
    // The rows come from the server after the screen opens.
    AppHarness.waitUntil { rowTitles(books).isNotEmpty() }
    return books
}

/**
 * Reads only the row views the RecyclerView has attached, so it is empty while the list loads and
 * omits rows not laid out on screen.
 */
internal fun rowTitles(books: Activity): List<String> {
    val rv = books.findViewById<RecyclerView>(R.id.booksRV)
    return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.bookTitleTV).text.toString() }
}

/**
 * The dialog must both be showing and hold the text, so a dismissed earlier dialog with the same
 * message does not count.
 */
internal fun awaitDialog(text: String) = AppHarness.waitUntil {
    ShadowDialog.getLatestDialog()?.isShowing == true && AppHarness.dialogTexts().contains(text)
}

/**
 * Always acts on the most recently created dialog.
 */
internal fun clickInDialog(text: String) = AppHarness.clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

// The oldest intent the app started that no step has taken yet (its screens and other apps alike).
internal fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

// Clicks an item of the popup menu on screen, as a tap on its row does.
internal fun pickMenuItem(title: String) {
    // Popup menus live in their own windows, which an activity's views do not reach, so the window
    // roots are read by reflection from WindowManagerGlobal's mViews list.
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    // Tries the newest window first, so the popup just opened comes before older ones; roots
    // without a list, or without this title, are skipped.
    for (root in views.filterIsInstance<View>().reversed()) {
        val list = AppHarness.find(root) { it is ListView } as? ListView ?: continue
        val position = (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as MenuItem).title == title } ?: continue
        // performItemClick runs the list's item-click listener with the row's position and id, as
        // a tap would.
        list.performItemClick(list, position, list.adapter.getItemId(position))
        return
    }
    // Reached when no window holds an item with this exact title.
    error("no menu item \"$title\"")
}
