/*
 * Holds one static hook that writes a fixed debug log line and ignores both arguments.
 */
package com.dorvimex.ebook;

import android.app.Activity;
import android.util.Log;

public class SharedClass {

    public static void showMainActivity(Activity activity, String from) {
        Log.d("TAG", "showMainActivity: ");
    }
}
