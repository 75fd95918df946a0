/*
 * Collects an issue report and posts it. onCreate binds the layout, and initViews copies the FROM,
 * CHAPTER_NAME and QUESTION_ID extras into fields and wires the submit button. onClick then runs
 * validation before makeReportApiCall, which reads those fields again to build the payload. The
 * response decides between the thanks dialog, which closes the screen, and a toast that leaves the
 * form open for another try.
 */
package com.dorvimex.ebook.ui.activities.reportAnIssue

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityReportAnIssueBinding
import com.dorvimex.ebook.databinding.DialogReportIssueBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.CountedModel
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity

/**
 * Takes an issue report from the screen named by FROM: the issue type from the spinner and the
 * details. CHAPTER_NAME, QUESTION_NUMBER and QUESTION_ID are shown and sent when given.
 */
class ReportAnIssueActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs; because it is lateinit, any earlier read throws.
     */
    lateinit var binding: ActivityReportAnIssueBinding
    /**
     * These start empty, so a missing extra becomes an empty segment in the payload rather than
     * the text null.
     */
    var from: String = ""
    var chapterName: String = ""
    var questionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportAnIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.report_an_issue)
        ST.handleHeader(mAct, binding.headerV.root)

        intent.getStringExtra("FROM")?.let {
            from = it
        }
        binding.fromTitleTV.text = from

        // The chapter and question rows show only when the opening screen gave them.
        val passedChapterName = intent.getStringExtra("CHAPTER_NAME")
        if (passedChapterName != null) {
            chapterName = passedChapterName
            binding.chapterTitleTV.text = chapterName
        } else {
            binding.chapterLL.visibility = View.GONE
        }
        // -1 is the default for a missing extra, so the question row hides exactly when
        // QUESTION_NUMBER was not passed. The number is only shown, never sent.
        val questionNumber = intent.getIntExtra("QUESTION_NUMBER", -1)
        if (questionNumber != -1) {
            binding.questionTV.text = questionNumber.toString()
        } else {
            binding.questionLL.visibility = View.GONE
        }
        // QUESTION_ID has no row of its own and only feeds the payload.
        intent.getStringExtra("QUESTION_ID")?.let {
            questionId = it
        }

        binding.submitBT.setOnClickListener(this)
    }

    override fun onClick(click: View?) {
        if (click == binding.submitBT) {
            validation()
        }
    }

    private fun validation() {
        // Trimming makes whitespace-only input count as empty, so no request is sent until real
        // text is typed.
        if (binding.issueET.text.toString().trim().isEmpty()) {
            binding.issueET.error = "Please enter the issue details"
            binding.issueET.requestFocus()
            return
        }
        makeReportApiCall()
    }

    private fun makeReportApiCall() {
        // When offline, only a toast is shown: the loader never appears and the typed details stay
        // in the form.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE

            // The payload is "<userId>:<issueType>:<from>:<chapterName>:<questionId>:<details>",
            // with the details last.
            val jsonObject = JSONObject()
            // For user 12, spinner item Typo, from Books, no chapter, question id 45 and details
            // Blurry, the value is 12:Typo:Books::45:Blurry. A null user model puts the word null
            // in the first segment.
            jsonObject.put(
                "val",
                "${ST.getUserModel(mAct)?.userId}:${binding.spinner.selectedItem}:${from}:${chapterName}:${questionId}:${binding.issueET.text.toString().trim()}"
            )
            // Re-parsing and re-serialising gives the same one-key object, which is sent as a
            // UTF-8 JSON body.
            val body = JSONObject(jsonObject.toString()).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call = ST.getApiInterFace().postCall("ApiCall/EbookFeedback", body)
            val listener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val type = object : TypeToken<ArrayList<CountedModel>>() {}.type
                            val countedModel = Gson().fromJson<ArrayList<CountedModel>>(response, type)
                            // Success needs a non-empty array whose first item has counted 900; an
                            // empty array or any other code gets the toast. A body that Gson
                            // cannot turn into the list throws into the catch, which only logs, so
                            // the user sees no message.
                            if (countedModel.isNotEmpty() && countedModel[0].counted == 900) {
                                showThanksDialog()
                            } else {
                                ST.showToast(mAct, getString(R.string.something_went_wrong))
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    } else {
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                    // This runs after every branch, including a caught exception, so the loader is
                    // always hidden once a response arrives.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            ST.makePostCall(NetworkDataManager(mAct, call, ST.getClient(), listener))
        } else {
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
        }
    }

    /**
     * Thanks the user; closing it closes this screen too.
     */
    private fun showThanksDialog() {
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close it, so only the two buttons below end it, and
        // both also finish this screen.
        dialog.setCancelable(false)
        // The transparent window background lets the layout's own background and the side margins
        // show through.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val dialogBinding = DataBindingUtil.inflate<DialogReportIssueBinding>(
            LayoutInflater.from(mAct),
            R.layout.dialog_report_issue,
            null,
            false
        )
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        ST.setMargins(dialogBinding.root, 30, 0, 30, 0)

        dialogBinding.submitBT.setOnClickListener {
            dialog.dismiss()
            ST.finishActivity(mAct)
        }
        dialogBinding.crossIV.setOnClickListener {
            dialog.dismiss()
            ST.finishActivity(mAct)
        }
        dialog.show()
    }
}
