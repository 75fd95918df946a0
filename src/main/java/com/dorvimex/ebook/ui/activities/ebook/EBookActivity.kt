package com.dorvimex.ebook.ui.activities.ebook

import android.os.Bundle
import com.dorvimex.ebook.R
import utils.BaseActivity

class EBookActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ebook)
    }
}
