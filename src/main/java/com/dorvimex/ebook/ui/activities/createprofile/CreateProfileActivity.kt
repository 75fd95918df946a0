package com.dorvimex.ebook.ui.activities.createprofile

import android.os.Bundle
import com.dorvimex.ebook.R
import utils.BaseActivity

class CreateProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_profile)
    }
}
