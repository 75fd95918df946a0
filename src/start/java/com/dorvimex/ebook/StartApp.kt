/*
 * Builds the splash activity against the local backend and prints its class name and visible
 * texts. It then waits up to ten seconds for the activity the splash starts and prints that screen
 * the same way.
 */
package com.dorvimex.ebook

import com.dorvimex.ebook.ui.activities.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: launches the app from its launcher activity under Robolectric, against the backend
 * stand-in, and prints the screen it lands on. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppHarness.pointAppAtServer()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started " + AppHarness.describe(splash))
        val landed = AppHarness.awaitNext()
        println("Landed on " + AppHarness.describe(landed))
    }
}
