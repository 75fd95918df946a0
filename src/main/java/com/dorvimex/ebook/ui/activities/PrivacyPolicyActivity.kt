/*
 * Shows the privacy policy page in a WebView under a header whose back arrow closes the screen.
 * onCreate inflates the binding, sets up the header in init and then starts loading; the progress
 * view stays visible until the page finishes.
 */
package com.dorvimex.ebook.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    lateinit var binding : ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        startWebView()
    }

    private fun init() {
        binding.header.rightIV.visibility = View.INVISIBLE
        binding.header.titleTV.text = "Privacy Policy "

        binding.header.backIV.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun startWebView() {
        val myWebView = findViewById<WebView>(R.id.webView)
        val webSettings: WebSettings = myWebView.settings
        webSettings.javaScriptEnabled = true
        myWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Wide viewport with overview mode fits the page width to the screen, and built-in zoom
        // lets the user enlarge it.
        myWebView.settings.builtInZoomControls = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.loadWithOverviewMode = true
        binding.progress.visibility = View.VISIBLE
        myWebView.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl keeps every followed link inside this WebView rather
            // than handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progress.visibility = View.GONE
            }

            // Load errors only show their description in a toast.
            override fun onReceivedError(
                view: WebView, errorCode: Int,
                description: String, failingUrl: String
            ) {
                Toast.makeText(this@PrivacyPolicyActivity, "Error:$description", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        myWebView.loadUrl("https://docs.example/privacy-policy")


    }
    /**
     * Back closes the screen at once, even when the WebView has pages in its own history.
     */
    override fun onBackPressed() {
        finish()
    }


}
