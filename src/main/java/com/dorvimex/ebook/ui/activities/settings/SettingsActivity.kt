/*
 * Builds a settings screen from a view binding, sends taps on three views to one click handler,
 * and opens a different activity for each. onCreate must inflate and set the binding before
 * initViews runs, because initViews and clickListeners read binding views and the lateinit
 * property throws if it is read before it is set. A boolean intent extra decides whether the phone
 * and delete-account entries are shown at all. Account deletion opens its activity only after a
 * yes/no dialog.
 */
package com.dorvimex.ebook.ui.activities.settings

import android.os.Bundle
import android.view.View
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivitySettingsBinding
import com.dorvimex.ebook.ui.activities.change_number.ChangeNumberActivity
import com.dorvimex.ebook.ui.activities.changenew_phone.ChangeNewPhoneActivity
import com.dorvimex.ebook.ui.activities.deleteAccount.DeleteActivity
import com.dorvimex.ebook.ui.activities.helpcenter.HelpCenterActivity
import utils.BaseActivity

class SettingsActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // INVISIBLE keeps the title and icon's space in the header layout, unlike GONE.
        binding.headerV.titleTV.visibility = View.INVISIBLE
        binding.headerV.rightIV.visibility = View.INVISIBLE
        ST.handleHeader(mAct, binding.headerV.root)
        // Opened from home: hide phone change and account deletion
        if (intent.getBooleanExtra("FROM_HOME", false)) {
            binding.phoneCV.visibility = View.GONE
            binding.deleteAccountTV.visibility = View.GONE

        }

        clickListeners()
    }

    private fun clickListeners() {
        binding.phoneCV.setOnClickListener(this)
        binding.helpCV.setOnClickListener(this)
        binding.deleteAccountTV.setOnClickListener(this)

    }


    /**
     * Views are matched by reference against the binding's views, and a view that matches no
     * branch does nothing.
     */
    override fun onClick(it: View?) {
        if (it == binding.phoneCV) {
            val userModel = ST.getUserModel(mAct)
            // The safe call makes a missing user model count as null, so both that case and an
            // empty number open ChangeNewPhoneActivity.
            if (userModel?.mobile.isNullOrEmpty()) {
                ST.startActivity(
                    mAct,
                    ChangeNewPhoneActivity::class.java,
                    ST.START_ACTIVITY
                )
            } else {
                ST.startActivity(
                    mAct,
                    ChangeNumberActivity::class.java,
                    ST.START_ACTIVITY
                )
            }
        } else if (it == binding.helpCV) {
            ST.startActivity(
                mAct,
                HelpCenterActivity::class.java,
                ST.START_ACTIVITY
            )
        } else if (it == binding.deleteAccountTV) {
            ST.showDialog(
                mAct,
                "Are you sure you want to delete your account permanently?",
                getString(R.string.yes),
                getString(R.string.no)
            ) { istrue ->
                if (istrue)
                ST.startActivity(
                    mAct,
                    DeleteActivity::class.java,
                    ST.START_ACTIVITY
                )
            }
        }


    }
}
