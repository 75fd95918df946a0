/*
 * Robolectric tests of the settings screen and the help, phone number and account deletion flows,
 * each reached by going from the books list through its menu to Setting. Results are checked in
 * three places: the next started intent, toasts and the loader's visibility in the app, and the
 * server's JSON data read through AppHarness.server. The two fixture users take different phone
 * paths. The one with a mobile gets ChangeNumberActivity, which needs a texted four-digit code,
 * and the one without gets ChangeNewPhoneActivity, which sets the number directly. Numbers are
 * typed as ten digits without the leading zero and stored with it.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.dorvimex.ebook.ui.activities.change_number.ChangeNumberActivity
import com.dorvimex.ebook.ui.activities.changenew_phone.ChangeNewPhoneActivity
import com.dorvimex.ebook.ui.activities.code_verification.CodeVerificationActivity
import com.dorvimex.ebook.ui.activities.deleteAccount.DeleteActivity
import com.dorvimex.ebook.ui.activities.helpcenter.HelpCenterActivity
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.activities.settings.SettingsActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.SingletonClass

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Which phone screen Change Number opens depends on whether the user already has a mobile,
     * which is why both kinds of user are kept here.
     */
    private val ayesha = "ayesha.malik@campus.example"   // mobile 03001234567, has a book
    private val hina = "hina.tariq@mail.example"         // no mobile, has a book

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @Test
    fun settingsOpensPhoneHelpAndDeleteAfterAsking() {
        // This user has no mobile, so Change Number must open ChangeNewPhoneActivity.
        val settings = openSettings(hina)
        AppHarness.clickText(settings, "Change Number")
        assertEquals(ChangeNewPhoneActivity::class.java.name, nextIntent()!!.component!!.className)
        AppHarness.clickText(settings, "Help Center")
        assertEquals(HelpCenterActivity::class.java.name, nextIntent()!!.component!!.className)
        AppHarness.clickText(settings, "Delete Account")
        awaitDialog("Are you sure you want to delete your account permanently?")
        // No closes the dialog and starts nothing, so Delete Account has to be tapped again before
        // Yes can be chosen.
        clickInDialog("No")
        assertNull(nextIntent())
        AppHarness.clickText(settings, "Delete Account")
        clickInDialog("Yes")
        assertEquals(DeleteActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun aFirstPhoneNumberIsSet() {
        val phone = openPhone(hina, ChangeNewPhoneActivity::class.java)
        // Ten digits are typed and eleven are stored: 3001112223 becomes 03001112223, both in the
        // locally saved user and on the server.
        phone.findViewById<EditText>(R.id.numberET).setText("3001112223")
        AppHarness.clickText(phone, "Submit >")
        val books = AppHarness.awaitNext()
        assertEquals(BooksActivity::class.java, books.javaClass)
        assertEquals("Phone number updated!", AppHarness.toast())
        assertEquals("03001112223", SingletonClass.getInstance().getUserModel(books)!!.mobile)
        assertEquals("03001112223", user(hina)!!.get("mobile").asString)
    }

    @Test
    fun aPhoneNumberNeedsTenDigits() {
        val phone = openPhone(hina, ChangeNewPhoneActivity::class.java)
        // An empty field gives the toast; nine digits (300111222) send no request, open nothing
        // and leave the server user without a mobile.
        AppHarness.clickText(phone, "Submit")
        assertEquals("Please enter valid phone number", AppHarness.toast())
        phone.findViewById<EditText>(R.id.numberET).setText("300111222")
        AppHarness.clickText(phone, "Submit")
        assertFalse(requestSent(phone))
        assertNull(nextIntent())
        assertFalse(user(hina)!!.has("mobile"))
    }

    @Test
    fun theNumberIsChangedWithTheTextedCode() {
        // The code is looked up by the stored eleven-digit form, so 3009876543 is found as
        // 03009876543.
        val verify = sendCode(openPhone(ayesha, ChangeNumberActivity::class.java), "3009876543")
        enterCode(verify, otp("03009876543")!!)
        AppHarness.clickText(verify, "Verify")
        val books = AppHarness.awaitNext()
        assertEquals(BooksActivity::class.java, books.javaClass)
        assertEquals("Phone number updated!", AppHarness.toast())
        assertEquals("03009876543", SingletonClass.getInstance().getUserModel(books)!!.mobile)
        assertEquals("03009876543", user(ayesha)!!.get("mobile").asString)
    }

    @Test
    fun aShortNumberSendsNoCodeAndAWrongCodeIsRefusedUntilResent() {
        val change = openPhone(ayesha, ChangeNumberActivity::class.java)
        val number = change.findViewById<EditText>(R.id.numberET)
        // The field is prefilled with the saved mobile minus its leading zero: 03001234567 shows
        // as 3001234567.
        assertEquals("3001234567", number.text.toString())
        number.setText("300987654")
        AppHarness.clickText(change, "Send OTP")
        assertFalse(requestSent(change))
        assertNull(nextIntent())

        val verify = sendCode(change, "3009876543")
        AppHarness.clickText(verify, "Verify")
        // Verify with empty boxes is refused locally with a toast before any request is made.
        assertEquals("Please enter the 4-digit code", AppHarness.toast())
        val sent = otp("03009876543")!!
        // This picks a code that is certain to differ from the one sent, so the rejection cannot
        // pass by chance.
        enterCode(verify, if (sent == "1234") "4321" else "1234")
        AppHarness.clickText(verify, "Verify")
        // The rejection comes back from the server, so the test waits for the toast, then checks
        // that the old number is unchanged.
        AppHarness.waitUntil { AppHarness.toast() == "Invalid verification code" }
        assertNull(nextIntent())
        assertEquals("03001234567", user(ayesha)!!.get("mobile").asString)

        // The first stored code is removed before resending, so the later non-null check depends
        // on the resend having stored a code.
        AppHarness.server.data().getAsJsonArray("otps").remove(0)
        AppHarness.clickText(verify, "Resend code")
        AppHarness.waitUntil { AppHarness.toast() == "A new code has been sent" }
        assertNotNull(otp("03009876543"))
    }

    @Test
    fun helpCentreOpensMailCallWhatsAppAndMaps() {
        val settings = openSettings(hina)
        AppHarness.clickText(settings, "Help Center")
        val help = AppHarness.next()
        AppHarness.clickText(help, "Email")
        // SENDTO with the address as the data's scheme-specific part, so only apps that handle
        // that scheme are offered.
        nextIntent()!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("help@ebook-support.example", it.data!!.schemeSpecificPart) }
        AppHarness.clickText(help, "Call us")
        nextIntent()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:000000000", it.dataString) }
        AppHarness.clickText(help, "WhatsApp")
        nextIntent()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://api.whatsapp.com/send?phone=00000000000", it.dataString) }
        AppHarness.clickText(help, "Location")
        // The Location card is pinned to the maps package rather than left to a chooser.
        nextIntent()!!.let { assertEquals("com.google.android.apps.maps", it.`package`); assertEquals("https://goo.gl/maps/exampleLocation", it.dataString) }
    }

    @Test
    fun theMailCardWithNoMailAppLeavesTheHelpCentreOpen() {
        val settings = openSettings(hina)
        AppHarness.clickText(settings, "Help Center")
        val help = AppHarness.next()
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // happens with no mail app; the help screen must survive that and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppHarness.clickText(help, "Email")
        assertNull(nextIntent())
        assertFalse(help.isFinishing)
    }

    @Test
    fun theAccountIsDeletedWithDeleteMe() {
        val delete = openDelete()
        delete.findViewById<EditText>(R.id.editText).setText("Delete Me")
        AppHarness.clickText(delete, "Confirm")
        // Deletion waits for the server, then Login opens with CLEAR_TASK, so Back cannot return
        // into the deleted account.
        AppHarness.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val login = nextIntent()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(SingletonClass.getInstance().getUserModel(delete))
        assertNull(user(hina))
        // The deleted user's book is released: its server record keeps no userId.
        val book = AppHarness.server.data().getAsJsonArray("books").map { it.asJsonObject }.first { it.get("bookQrCode").asString == "CHM9-7315" }
        assertFalse(book.has("userId"))
    }

    @Test
    fun deletingNeedsDeleteMeSpeltRight() {
        val delete = openDelete()
        // An empty field and "Delete Mee" give different toasts; only the exact text "Delete Me"
        // sends a request, and the user stays on the server.
        AppHarness.clickText(delete, "Confirm")
        assertEquals("Please enter Delete Me", AppHarness.toast())
        delete.findViewById<EditText>(R.id.editText).setText("Delete Mee")
        AppHarness.clickText(delete, "Confirm")
        assertEquals("Incorrect Spellings", AppHarness.toast())
        assertFalse(requestSent(delete))
        assertNull(nextIntent())
        assertNotNull(user(hina))
    }

    // ---- helpers

    // The books list's menu, then Setting.
    private fun openSettings(email: String): Activity {
        // rightIV opens the books list's menu, and pickMenuItem then chooses its Setting entry.
        val books = openBooks(email)
        books.findViewById<android.view.View>(R.id.rightIV).performClick()
        pickMenuItem("Setting")
        val settings = AppHarness.next()
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        return settings
    }

    /**
     * screen is the expected class, and it depends on whether the user for email already has a
     * mobile.
     */
    private fun openPhone(email: String, screen: Class<out Activity>): Activity {
        AppHarness.clickText(openSettings(email), "Change Number")
        val phone = AppHarness.next()
        assertEquals(screen, phone.javaClass)
        return phone
    }

    // On change-number, types this number and sends its code.
    private fun sendCode(change: Activity, number: String): Activity {
        // The verify screen gets the number exactly as typed, without the leading zero, in its
        // PHONE_NUMBER extra.
        change.findViewById<EditText>(R.id.numberET).setText(number)
        AppHarness.clickText(change, "Send OTP >")
        val verify = AppHarness.awaitNext()
        assertEquals(CodeVerificationActivity::class.java, verify.javaClass)
        assertEquals(number, verify.intent.getStringExtra("PHONE_NUMBER"))
        return verify
    }

    private fun openDelete(): Activity {
        // Deletion always uses the user without a mobile, whose book the deletion test later
        // checks.
        val settings = openSettings(hina)
        AppHarness.clickText(settings, "Delete Account")
        clickInDialog("Yes")
        val delete = AppHarness.next()
        assertEquals(DeleteActivity::class.java, delete.javaClass)
        return delete
    }

    // These screens show their loader while a request is out.
    private fun requestSent(screen: Activity) = screen.findViewById<android.view.View>(R.id.loader).visibility == android.view.View.VISIBLE

    /**
     * Puts one character into each of the four boxes in order; code must have at least four
     * characters, or indexing fails.
     */
    private fun enterCode(verify: Activity, code: String) =
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4).forEachIndexed { i, id -> verify.findViewById<EditText>(id).setText(code[i].toString()) }

    /**
     * Codes are always looked up under the mobile-holding user's id, since only the change-number
     * tests send codes.
     */
    private fun otp(mobile: String): String? = AppHarness.server.lastOtp(userId(ayesha), mobile)

    /**
     * Returns null when no user has that email, which is how deletion is detected.
     */
    private fun user(email: String): JsonObject? =
        AppHarness.server.data().getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("email")?.asString == email }

    /**
     * Throws when the user is absent, so it must only be used for users that exist.
     */
    private fun userId(email: String) = user(email)!!.get("userId").asString
}
