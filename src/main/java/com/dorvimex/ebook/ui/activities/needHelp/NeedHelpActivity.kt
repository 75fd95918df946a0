/*
 * Help screen with two actions. The call-us text opens the dialer with a fixed number, and the
 * click-here card opens ST.NEED_HELP_LINK through an ACTION_VIEW intent. The activity is the click
 * listener for both views and tells them apart by comparing the clicked view with the binding's
 * views.
 */
package com.dorvimex.ebook.ui.activities.needHelp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dorvimex.ebook.databinding.ActivityNeedHelpBinding
import utils.BaseActivity

class NeedHelpActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityNeedHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNeedHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.headerV.rightIV.visibility = View.INVISIBLE
        ST.handleHeader(mAct, binding.headerV.root)

        setListener()
    }

    private fun setListener() {
        binding.callUsTV.setOnClickListener(this)
        binding.clickHereCV.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.callUsTV) {
            makeCall()
        } else if (v == binding.clickHereCV) {
           val url = ST.NEED_HELP_LINK
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    private fun makeCall() {
        // ACTION_DIAL only fills in the dialer, and the user still has to press call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:080000000")
        startActivity(intent)
    }
}
