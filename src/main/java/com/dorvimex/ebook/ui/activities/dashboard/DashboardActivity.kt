/*
 * Hosts the dashboard screen by inflating its view binding as the content view, and lets callers
 * swap the fragment shown in the framlayout container.
 */
package com.dorvimex.ebook.ui.activities.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityDashboardBinding
import utils.BaseActivity

class DashboardActivity : BaseActivity() {
    private lateinit var binding: ActivityDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
    private fun initViews() {

    }
    fun replaceFragment(fragment:Fragment){
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.framlayout, fragment)
        // replace drops whatever fragment the container held before, and commit is asynchronous;
        // committing after the activity has saved its state throws.
        ft.commit()
    }
}
