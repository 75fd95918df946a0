/*
 * Shows the score of a finished MCQ attempt, taken from intent extras, and sends the user's choice
 * back to the calling screen as an activity result. onCreate inflates the binding and runs
 * initViews, which reads the extras into fields, sets the buttons, wires the clicks and only then
 * calls setResult() to fill the score views, so the fields are set before they are shown. Every
 * exit (results button, retake button, header back icon, system back) goes through
 * finishWithResult, which returns RESULT_OK with the isReview and retake flags.
 */
package com.dorvimex.ebook.ui.activities.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.McqsOptionAdapter
import com.dorvimex.ebook.databinding.ActivityResultsBinding
import utils.BaseActivity

class ResultsActivity : BaseActivity() ,View.OnClickListener,
    McqsOptionAdapter.OnBooleanValueChangedListener{

    lateinit var binding: ActivityResultsBinding
    /**
     * Stays false when the FROM_SCAN extra is absent; it picks the button layout and becomes the
     * isReview flag when the results button is pressed.
     */
    var fromScan = false
    /**
     * -1 is kept when the extra is missing and is then printed as is in the score text.
     */
    var totalQuestions: Int = -1
    var correctAnswer: Int = -1
    var chapterName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.MCQs)
        ST.handleHeader(mAct, binding.headerV.root)
        totalQuestions = intent.getIntExtra("TOTAL_QUESTIONS", -1)
        correctAnswer = intent.getIntExtra("CORRECT_QUESTIONS", -1)
        fromScan = intent.getBooleanExtra("FROM_SCAN", false)
        val chapterNameExtra = intent.getStringExtra("CHAPTER_NAME")
        chapterNameExtra?.let {
            chapterName = it
            binding.chapterNameTV.text = chapterName

        }
        // Outside the scan flow the retake button is hidden, so that screen can only return
        // isReview=false with retake=false.
        if (!fromScan) {
            binding.resultsBT.text = "Try Again?"
            binding.retakeBT.visibility = View.GONE
        }
        clickListeners()

        setResult()
    }

    private fun clickListeners() {
        binding.resultsBT.setOnClickListener(this)
        binding.retakeBT.setOnClickListener(this)
        binding.headerV.backIV.setOnClickListener(this)

    }

    /**
     * Maps each control to a result: results button gives isReview=fromScan with retake=false,
     * retake button gives (false, true), and the header back icon gives (false, false).
     */
    override fun onClick(click: View?) {
        if (click == binding.resultsBT) {
            if (binding.resultsBT.text == "Review Answers") {
            } else if (binding.resultsBT.text == "Try Again?") {
            }
            fromScan?.let {
                if (fromScan) {
                    finishWithResult(true,false)
                } else {
                    finishWithResult(false,false)
                }
            }

        } else if (click == binding.retakeBT) {
            finishWithResult(false,true)

        }else if (click==binding.headerV.backIV){
            finishWithResult(false,false)
        }
    }

    /**
     * super is not called; finishWithResult ends the activity itself, so even the back key returns
     * RESULT_OK with both flags false.
     */
    override fun onBackPressed() {
        finishWithResult(false,false)
    }

    override fun onBooleanValueChanged(
        value: Boolean,
        answers: ArrayList<Boolean>,
        totalAnswers: ArrayList<Int>
    ) {
    }

    /**
     * A private no-argument overload, separate from Activity.setResult(int, Intent) used in
     * finishWithResult. Only an exact match counts as a pass: 10/10 shows "Well Done!", while 9/10
     * shows "Uh Oh!". If both extras are missing, both values are -1 and the equal branch is
     * taken.
     */
    private fun setResult() {
        binding.obtMarks.text = "$correctAnswer/$totalQuestions"
        if (totalQuestions == correctAnswer) {
            binding.remarks.text = "Well Done!"
            binding.remarksDes.text = "You’re already an expert of $chapterName."
            binding.resultImg.setImageResource(R.drawable.good_results)
            binding.yourScore.setBackgroundColor(ContextCompat.getColor(this, R.color.lightGreen))
        } else {
            binding.remarks.text = "Uh Oh!"
            binding.remarksDes.text = "It seems like you need a little more practice to $chapterName."
            binding.resultImg.setImageResource(R.drawable.tryagain)
            binding.yourScore.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed))
        }
    }

    /**
     * The caller reads the "isReview" and "retake" boolean extras from the returned intent.
     */
    private fun finishWithResult(isReview:Boolean,retake:Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("isReview", isReview)
        resultIntent.putExtra("retake", retake)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


}
