/*
 * Marks the application class that starts Hilt dependency injection.
 */
package com.dorvimex.ebook

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
}
