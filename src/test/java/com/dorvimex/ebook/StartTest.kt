/*
 * One Robolectric test: with no user saved, the splash screen lands on login, which shows the
 * Microsoft, Google and Facebook buttons.
 */
package com.dorvimex.ebook

import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.activities.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = AppHarness.pointAppAtServer()

    @Test
    fun withNoSavedUserTheAppLandsOnLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val landed = AppHarness.awaitNext()
        assertEquals(LoginActivity::class.java, landed.javaClass)
        val texts = AppHarness.visibleTexts(landed)
        // The visible texts are passed as the failure message, so a miss shows what was actually
        // on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Microsoft", "Google", "Facebook")))
    }
}
