/*
 * Shows the splash layout, then after two seconds routes the user by the stored user model from
 * ST.getUserModel. With a model whose isBookLink is true it opens BooksActivity, and with false it
 * opens AddBookActivity. A missing model or any exception while reading it opens LoginActivity.
 * Every route is started with ST.START_ACTIVITY_WITH_FINISH.
 */
package com.dorvimex.ebook.ui.activities.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.dorvimex.ebook.R
import com.dorvimex.ebook.ui.activities.add_book.AddBookActivity
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity

import utils.BaseActivity

class SplashActivity : BaseActivity() {

    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread and can be cancelled
     * from onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        handler.postDelayed({
            if (ST.getUserModel(mAct) != null) {
                try {
                    // The model is read a second time here; a null model or a null isBookLink
                    // makes the !! throw, and the catch below sends the user to login.
                    if (ST.getUserModel(mAct)!!.isBookLink!!) {
                        ST.startActivity(
                            mAct,
                            BooksActivity::class.java,
                            ST.START_ACTIVITY_WITH_FINISH
                        )
                    } else {
                        ST.startActivity(
                            mAct,
                            AddBookActivity::class.java,
                            ST.START_ACTIVITY_WITH_FINISH
                        )
                    }
                } catch (e: Exception) {
                    ST.startActivity(
                        mAct,
                        LoginActivity::class.java,
                        ST.START_ACTIVITY_WITH_FINISH
                    )
                }
            } else {
                ST.startActivity(
                    mAct,
                    LoginActivity::class.java,
                    ST.START_ACTIVITY_WITH_FINISH
                )
            }
        }, 2000)

    }

    // Leaving before the delay ends drops the pending routing, so nothing opens after this screen.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
