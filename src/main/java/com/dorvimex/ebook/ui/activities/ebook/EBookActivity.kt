/*
 * Builds the chapter screen in one pass: onCreate sets the layout, then initViews fills the header
 * and either loads PDF_LINK into the WebView or closes the screen. The header lookup runs outside
 * the try, so only failures in the PDF setup lead to the toast.
 */
package com.dorvimex.ebook.ui.activities.ebook

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import com.dorvimex.ebook.R
import utils.BaseActivity

/**
 * Shows one e-book chapter: its name (the CHAPTER_ID extra) and its PDF (PDF_LINK) in a WebView,
 * as PastPaperWebviewActivity shows a paper. Without a PDF_LINK extra the screen closes at once.
 */
class EBookActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebook)
        initViews()
    }

    private fun initViews() {
        val header = findViewById<View>(R.id.headerV)
        header.findViewById<TextView>(R.id.titleTV).text = getString(R.string.e_book)
        ST.handleHeader(mAct, header)

        // hasExtra only checks the key. A PDF_LINK holding a non-String value makes getStringExtra
        // return null, and the !! below then throws into the catch, which shows the toast and
        // closes the screen.
        if (intent.hasExtra("PDF_LINK")) {
            try {
                findViewById<TextView>(R.id.breadCrumTextview).text = intent.getStringExtra("CHAPTER_ID")
                val pdfView = findViewById<WebView>(R.id.pdfView)
                pdfView.settings.builtInZoomControls = true
                // The initial scale is a percentage, so 100 opens the page at its natural size.
                // From there the built-in zoom controls take over.
                pdfView.setInitialScale(100)
                pdfView.loadUrl(intent.getStringExtra("PDF_LINK")!!)
            } catch (e: Exception) {
                Toast.makeText(this, "Something Went wrong. Try again", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            finish()
        }
    }
}
