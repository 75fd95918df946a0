/*
 * Robolectric tests of the splash routing, sign-in with Microsoft, Google and Facebook, profile
 * creation, and the Why Us pager. The account each provider returns is chosen through the system
 * properties listed in accounts; a test sets them before tapping a button, and tearDown clears
 * them all so that none carries into the next test. Each flow is judged by the activity it opens,
 * the user saved through SingletonClass and the matching record in the server's users array.
 * Google differs from the others: its sign-in starts an activity whose result has to be handed
 * back to the login screen by hand.
 */
package com.dorvimex.ebook

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.viewpager2.widget.ViewPager2
import com.dorvimex.ebook.ui.activities.PrivacyPolicyActivity
import com.dorvimex.ebook.ui.activities.WhyUs.WhyUs
import com.dorvimex.ebook.ui.activities.add_book.AddBookActivity
import com.dorvimex.ebook.ui.activities.createprofile.CreateProfileActivity
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.activities.splash.SplashActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import utils.Constants
import utils.SingletonClass

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Every property a test sets must appear here, or tearDown leaves it set for later tests.
     */
    private val accounts = listOf("stubs.msal.account", "stubs.google.account", "stubs.google.name", "stubs.facebook.account", "stubs.facebook.name")

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @After
    fun tearDown() = accounts.forEach { System.clearProperty(it) }

    /**
     * setup() creates, starts and resumes a fresh login screen for each call.
     */
    private fun login(): Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun savedUser() = SingletonClass.getInstance().getUserModel(RuntimeEnvironment.getApplication())

    /**
     * Null when no server user has that email, which is how "nothing was created" is checked.
     */
    private fun serverUser(email: String) =
        AppHarness.server.data().getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("email")?.asString == email }

    // Runs the Google account picker stand-in that the login screen started and hands its result back.
    private fun pickGoogleAccount(login: Activity) {
        // This consumes the intent the Google tap started, runs that activity to its result, and
        // delivers the result to login as if it were returning; it must follow the tap.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val picker = Robolectric.buildActivity(SignInStandInActivity::class.java, started).setup().get()
        shadowOf(login).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    // Lets the main looper run a while, then asserts the app opened no further screen.
    private fun assertNothingMoreStarted() {
        // Twenty rounds of draining the looper with 20 ms sleeps, about 400 ms, give late
        // callbacks time to start a screen before the check that none did.
        repeat(20) { AppHarness.waitUntil { true }; Thread.sleep(20) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun splashSendsASavedUserToTheBooksListOrToAddBook() {
        AppHarness.saveUser("ayesha.malik@campus.example")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(BooksActivity::class.java, AppHarness.awaitNext().javaClass)

        // Each setup reads whichever user is saved at that moment; the second user's routing leads
        // to AddBookActivity instead of the books list.
        AppHarness.saveUser("bilal.ahmed@mail.example")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(AddBookActivity::class.java, AppHarness.awaitNext().javaClass)
    }

    @Test
    fun microsoftKnownUserIsSavedAndGoesOnToTheBooksListOnce() {
        System.setProperty("stubs.msal.account", "ayesha.malik@campus.example")
        AppHarness.clickText(login(), "Microsoft")
        assertEquals(BooksActivity::class.java, AppHarness.awaitNext().javaClass)
        assertEquals("Ayesha Malik", savedUser()!!.name)
        // "Once" is checked here: after the books list, no second screen may be started.
        assertNothingMoreStarted()
    }

    @Test
    fun microsoftCampusUserIsLookedUpCreatedAndGoesOnToAddBook() {
        // An unknown campus account is created on the server with status "900" and a name and
        // mobile from its student record.
        System.setProperty("stubs.msal.account", "20230101@campus.example")
        AppHarness.clickText(login(), "Microsoft")
        assertEquals(AddBookActivity::class.java, AppHarness.awaitNext().javaClass)
        val created = serverUser("20230101@campus.example")!!
        assertEquals("900", created.get("status").asString)
        assertEquals("Usman Farooq", created.get("name").asString)
        assertEquals("03217654321", created.get("mobile").asString)
        assertEquals("Usman Farooq", savedUser()!!.name)
        assertNothingMoreStarted()
    }

    @Test
    fun microsoftCampusUserWithNoStudentRecordLeavesTheAppOnItsOwnServer() {
        // Removes the student record at index 1, which the test relies on being this account's, so
        // the lookup finds nothing.
        AppHarness.server.data().getAsJsonArray("studentRecords").remove(1)
        System.setProperty("stubs.msal.account", "20230102@campus.example")
        AppHarness.clickText(login(), "Microsoft")
        assertNothingMoreStarted()
        // Failing the lookup must leave the app's base URL pointing at the test server.
        assertEquals(AppHarness.server.apiUrl(), Constants.BASE_URL)
        assertNull(savedUser())
    }

    @Test
    fun microsoftCancelShowsItsToastOnceAndARefusedUserSeesTheDialog() {
        val login = login()
        // No account property is set, so the sign-in is cancelled; the extra looper rounds ensure
        // the toast is not shown a second time.
        AppHarness.clickText(login, "Microsoft")
        AppHarness.waitUntil { AppHarness.toast() != null }
        repeat(10) { AppHarness.waitUntil { true } }
        assertEquals("Please complete the Microsoft authentication process to login.", AppHarness.toast())
        assertEquals(1, ShadowToast.shownToastCount())

        // An account the server refuses shows the dialog, saves nothing and starts nothing.
        System.setProperty("stubs.msal.account", "someone@else.example")
        AppHarness.clickText(login, "Microsoft")
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppHarness.dialogTexts().contains("Please contact to Northwind to create your account"))
        assertNull(savedUser())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun googleKnownUserIsSavedAndGoesOnToTheBooksList() {
        System.setProperty("stubs.google.account", "hina.tariq@mail.example")
        val login = login()
        AppHarness.clickText(login, "Google")
        pickGoogleAccount(login)
        assertEquals(BooksActivity::class.java, AppHarness.awaitNext().javaClass)
        assertEquals("bcba9b3f-ba58-5a2b-aed2-697a93e2a17c", savedUser()!!.userId)
    }

    @Test
    fun googleNewUserCreatesAProfileAndGoesOnToAddBook() {
        System.setProperty("stubs.google.account", "sara.khan@mail.example")
        System.setProperty("stubs.google.name", "Sara Khan")
        val login = login()
        AppHarness.clickText(login, "Google")
        pickGoogleAccount(login)
        val profile = AppHarness.awaitNext()
        assertEquals(CreateProfileActivity::class.java, profile.javaClass)
        assertEquals("Sara Khan", profile.findViewById<EditText>(R.id.nameET).text.toString())
        assertEquals("sara.khan@mail.example", profile.findViewById<EditText>(R.id.emailET).text.toString())

        // Position 2 is the entry that reaches the server as "Karachi".
        profile.findViewById<Spinner>(R.id.citySpinner).setSelection(2)
        profile.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        AppHarness.clickText(profile, "Create profile")
        assertEquals(AddBookActivity::class.java, AppHarness.awaitNext().javaClass)
        val created = serverUser("sara.khan@mail.example")!!
        assertEquals("Sara Khan", created.get("name").asString)
        assertEquals("Karachi", created.get("city").asString)
        assertEquals("900", created.get("status").asString)
        assertEquals(created.get("userId").asString, savedUser()!!.userId)
        assertTrue(profile.isFinishing)
    }

    @Test
    fun facebookGoesTheSameWayAsGoogle() {
        // The login screen is built before the property is set, so the account is read at tap
        // time, and the same screen is reused for the second tap.
        val login = login()
        System.setProperty("stubs.facebook.account", "bilal.ahmed@mail.example")
        AppHarness.clickText(login, "Facebook")
        assertEquals(AddBookActivity::class.java, AppHarness.awaitNext().javaClass)
        assertEquals("aa252a21-1744-5081-987a-bf2a5b2f2428", savedUser()!!.userId)

        System.setProperty("stubs.facebook.account", "omar.raza@mail.example")
        System.setProperty("stubs.facebook.name", "Omar Raza")
        AppHarness.clickText(login, "Facebook")
        val profile = AppHarness.awaitNext()
        assertEquals(CreateProfileActivity::class.java, profile.javaClass)
        assertEquals("Omar Raza", profile.findViewById<EditText>(R.id.nameET).text.toString())
        assertEquals("omar.raza@mail.example", profile.findViewById<EditText>(R.id.emailET).text.toString())
    }

    @Test
    fun createProfileAsksForEachMissingFieldAndOpensThePrivacyPolicy() {
        System.setProperty("stubs.google.account", "sara.khan@mail.example")
        val login = login()
        AppHarness.clickText(login, "Google")
        pickGoogleAccount(login)
        val profile = AppHarness.awaitNext()
        val nameET = profile.findViewById<EditText>(R.id.nameET)
        // Without stubs.google.name, the name field starts empty.
        assertEquals("", nameET.text.toString())

        // Each tap stops at the first missing field, in the order name, city, privacy policy, and
        // neither creates a user nor opens a screen.
        AppHarness.clickText(profile, "Create profile")
        assertEquals("Please enter your name", nameET.error)
        nameET.setText("Sara Khan")
        AppHarness.clickText(profile, "Create profile")
        assertEquals("Please select your city", AppHarness.toast())
        // Position 1 is enough to pass the city check, leaving only the privacy policy missing.
        profile.findViewById<Spinner>(R.id.citySpinner).setSelection(1)
        AppHarness.clickText(profile, "Create profile")
        assertEquals("Please accept the privacy policy", AppHarness.toast())
        assertNull(serverUser("sara.khan@mail.example"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        AppHarness.clickText(profile, "Privacy Policy")
        assertEquals(PrivacyPolicyActivity::class.java, AppHarness.next().javaClass)
    }

    @Test
    fun whyUsShowsThreePagesWithTheirIndicatorsAndCloses() {
        AppHarness.clickText(login(), "Why Us")
        val whyUs = AppHarness.next()
        assertEquals(WhyUs::class.java, whyUs.javaClass)
        assertTrue(AppHarness.visibleTexts(whyUs).contains("A one-stop solution to all your academic needs"))
        val pager = whyUs.findViewById<ViewPager2>(R.id.viewPager2)
        assertEquals(3, pager.adapter!!.itemCount)

        // Jumps to the last page without animation, then waits for its text before reading the
        // indicators.
        pager.setCurrentItem(2, false)
        AppHarness.waitUntil { AppHarness.visibleTexts(whyUs).contains("Get access to video lectures, MCQs, past papers and more") }
        val active = whyUs.getColor(R.color.activeIndicator)
        // Each indicator's background must be a ColorDrawable, or the cast fails; only the current
        // page's indicator has the active colour.
        fun color(id: Int) = (whyUs.findViewById<View>(id).background as android.graphics.drawable.ColorDrawable).color
        assertEquals(active, color(R.id.indicator3))
        assertFalse(active == color(R.id.indicator1))

        whyUs.findViewById<View>(R.id.crossIV).performClick()
        assertTrue(whyUs.isFinishing)
    }
}
