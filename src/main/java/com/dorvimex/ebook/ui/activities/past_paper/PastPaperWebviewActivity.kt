/*
 * Shows the paper address passed in the "URL" extra in a zoomable WebView. The screen closes
 * itself when the extra is missing or when setting up the load throws.
 */
package com.dorvimex.ebook.ui.activities.past_paper

import android.os.Bundle
import android.widget.Toast

import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityPastPaperWebviewBinding

import utils.BaseActivity

class PastPaperWebviewActivity : BaseActivity() {
    lateinit var binding: ActivityPastPaperWebviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPastPaperWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.past_paper)
        ST.handleHeader(mAct,binding.headerV.root)

        // Without the extra there is nothing to show, so the activity finishes at once.
        if (intent.hasExtra("URL")) {
            try {
                val url = intent.getStringExtra("URL")
                binding.webView.settings.builtInZoomControls = true
                binding.webView.setInitialScale(100)
                // A null extra value throws on the non-null assertion, which leads to the toast
                // and finish below.
                binding.webView.loadUrl(url!!)
            } catch (e: Exception) {
                Toast.makeText(this, "Something Went wrong. Try again", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            finish()
        }
    }
}
