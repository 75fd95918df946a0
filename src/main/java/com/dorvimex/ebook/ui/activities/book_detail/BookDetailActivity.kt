/*
 * Shows the detail screen for a book. setData fills in the user's name from ST.getUserModel and
 * the book title from the description of ST.selectedBook. setListener then routes four views'
 * clicks through this activity's onClick. Three of those clicks open ResourcActivity,
 * ScannerActivity or TrackProgressMainActivity through ST.startActivity with ST.START_ACTIVITY,
 * while changeBookCV calls ST.finishActivity instead. The menu view has its own lambda that passes
 * it to ST.popMenu.
 */
package com.dorvimex.ebook.ui.activities.book_detail

import android.os.Bundle
import android.view.View
import com.dorvimex.ebook.databinding.ActivityBookDetailBinding
import com.dorvimex.ebook.ui.activities.resources.ResourcActivity
import com.dorvimex.ebook.ui.activities.scanner.ScannerActivity
import com.dorvimex.ebook.ui.activities.track_progress.TrackProgressMainActivity
import utils.BaseActivity

class BookDetailActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityBookDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        setData()
        setListener()
    }

    /**
     * Both values come through safe calls, so a missing user model or no selected book sets null
     * text rather than throwing.
     */
    private fun setData() {
        binding.nameTV.text = ST.getUserModel(mAct)?.name
        val selectBook = ST.selectedBook
        binding.bookNameTV.text = selectBook?.description
    }

    private fun setListener() {
        binding.resourceRL.setOnClickListener(this)
        binding.scanBook.setOnClickListener(this)
        binding.changeBookCV.setOnClickListener(this)
        binding.trackProgressRL.setOnClickListener(this)
        binding.menu.setOnClickListener {
            ST.popMenu(mAct, binding.menu)
        }
    }


    /**
     * Views are matched by reference in this if-chain, so a view that is not listed does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.resourceRL) {
            ST.startActivity(
                this,
                ResourcActivity::class.java,
                ST.START_ACTIVITY)
        }else if (v == binding.scanBook) {
                ST.startActivity(
                    mAct,
                    ScannerActivity::class.java,
                    ST.START_ACTIVITY)
        }else if (v == binding.changeBookCV) {
            ST.finishActivity(mAct)
        }else if (v == binding.trackProgressRL) {
            ST.startActivity(
                mAct,
                TrackProgressMainActivity::class.java, ST.START_ACTIVITY
            )
        }

    }
}
