/*
 * Shows a header titled with the e_book string and a vertical RecyclerView of chapters. initViews
 * sets the title and calls setAdapter. ChapterAdapter receives an empty list and a no-op click
 * callback. Its row count comes from getItemCount rather than from that list.
 */
package com.dorvimex.ebook.ui.activities.chapters

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityChapterBinding
import utils.BaseActivity

class ChapterActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityChapterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.e_book)
        ST.handleHeader(mAct, binding.headerV.root)
        setAdapter()
    }

    private fun setAdapter() {
        binding.chapterRV.layoutManager = LinearLayoutManager(mAct)
        // The lambda body is empty, so the click callback does nothing.
        var adapter = ChapterAdapter(mAct, arrayListOf()) {

        }
        binding.chapterRV.adapter = adapter
    }

    override fun onClick(v: View?) {
    }
}
