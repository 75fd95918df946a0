package com.dorvimex.ebook.ui.activities.reportAnIssue

import android.os.Bundle
import com.dorvimex.ebook.R
import utils.BaseActivity

class ReportAnIssueActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_an_issue)
    }
}
