/*
 * Shows the add-book screen, whose only action is the plus button. The activity is its own click
 * listener, and onClick passes ScanBookActivity with ST.START_ACTIVITY_WITH_FINISH to
 * ST.startActivity.
 */
package com.dorvimex.ebook.ui.activities.add_book

import android.os.Bundle
import android.view.View
import com.dorvimex.ebook.databinding.ActivityAddBookBinding
import com.dorvimex.ebook.ui.activities.scan_book.ScanBookActivity
import utils.BaseActivity

class AddBookActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityAddBookBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        clickListeners()
    }

    private fun clickListeners() {
        binding.plusBT.setOnClickListener(this)
    }

    /**
     * The clicked view is compared by reference with plusBT, and clicks from any other view are
     * ignored.
     */
    override fun onClick(click: View?) {
        if (click == binding.plusBT) {
            startScanActivity()
        }
    }

    private fun startScanActivity() {
        ST.startActivity(
            mAct,
            ScanBookActivity::class.java,
            ST.START_ACTIVITY_WITH_FINISH
        )
    }

}
