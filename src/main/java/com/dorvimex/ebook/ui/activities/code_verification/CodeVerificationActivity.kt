package com.dorvimex.ebook.ui.activities.code_verification

import android.os.Bundle
import com.dorvimex.ebook.R
import utils.BaseActivity

class CodeVerificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_verification)
    }
}
