package com.dorvimex.ebook.ui.activities.scanner

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.CodeScanner
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityTestScannerBinding
import utils.BaseActivity

class TestScannerActivity : BaseActivity() {

    lateinit var binding: ActivityTestScannerBinding

    private lateinit var codeScanner: CodeScanner

    /**
     * Each distinct code text is kept once, in the order it was first decoded.
     */
    private val detectedQRCodes = mutableListOf<String>()

    /**
     * Runs the delayed dialog; dialogPending keeps it to one at a time.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var dialogPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_scanner)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_scanner)

        codeScanner = CodeScanner(this, binding.scannerView)

        codeScanner.setDecodeCallback {
            runOnUiThread {

                fun displayCapturedQRCodes() {
                    // Stop scanning and list every collected code in a dialog

                    codeScanner.stopPreview()

                    var message = ""

                    // trimIndent drops the blank first and last lines of the template, so each
                    // entry is the number, the code and a newline. For codes A and B the message
                    // is "1. A\n2. B\n".
                    for ((index, qrCode) in detectedQRCodes.withIndex()) {

                        message += """
                ${index + 1}. $qrCode

                """.trimIndent()
                    }

                    AlertDialog.Builder(mAct)
                        .setTitle("code retrieved")
                        .setMessage(message)
                        .show()
                }

                // One dialog is scheduled for the decodes of the next two seconds, and it lists
                // whatever has been collected by the time it runs.
                if (!dialogPending) {
                    dialogPending = true
                    handler.postDelayed({
                        dialogPending = false
                        // Call the function to display captured QR codes
                        displayCapturedQRCodes()
                    }, 2000) // 2000 milliseconds = 2 seconds
                }

                val qrCode = it.text
                if (!detectedQRCodes.contains(qrCode)) {
                    detectedQRCodes.add(qrCode)
                }

                // The preview restarts right away so more codes can be collected before the
                // delayed dialog stops it.
                codeScanner.startPreview()

                Log.d("SCANNER_RESULT", detectedQRCodes.toString())


            }
        }

        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause and opened again by startPreview in
        // onResume.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
