/*
 * Shows correct, incorrect and unattempted counts for ST.selectedBook, with a three-slice pie
 * chart of the same numbers. onCreate sets the header, title and click listeners, and onResume
 * then fetches the counts from General/GetBookStat. The response callback parses a list, fills the
 * text views from its first item and passes the list to pieChart. Tapping the chart opens
 * TrackProgressSubMainActivity, and tapping the report row opens ReportAnIssueActivity.
 */
package com.dorvimex.ebook.ui.activities.track_progress

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityTrackProgressMainBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.TrackProgressMainModelItem
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.trackprogress_submain.TrackProgressSubMainActivity

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import utils.BaseActivity

class TrackProgressMainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityTrackProgressMainBinding
    /**
     * Assigned only when a response parses; only its first item is ever read.
     */
    lateinit var list: ArrayList<TrackProgressMainModelItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_progress_main)
        // Views reached through binding belong to this inflated tree, which the next line makes
        // the visible content.
        binding = ActivityTrackProgressMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        //handle header
        ST.handleHeader(mAct, binding.headerV.root)

        //title
        binding.bookNameTV.text = ST.selectedBook?.description

        setListener()
    }

    override fun onResume() {
        super.onResume()

        // Stats are fetched on every resume, so coming back from the sub-screen or the report
        // screen shows fresh counts.
        getBookStats()
    }

    private fun setListener() {
        binding.pieLL.setOnClickListener(this)
        binding.reportAnIssueLL.setOnClickListener(this)
    }

    override fun onClick(click: View?) {
        // The clicked view is matched by comparing it with the bound views.
        if (click == binding.pieLL) {
            ST.startActivity(
                mAct,
                TrackProgressSubMainActivity::class.java,
                ST.START_ACTIVITY
            )
        } else if (click == binding.reportAnIssueLL) {
            val bundle = Bundle()
            // The receiving screen gets the localized track_progress text, in the current locale,
            // as its FROM extra.
            bundle.putString("FROM", getString(R.string.track_progress))
            ST.startActivityWithDataBundle(
                mAct,
                ReportAnIssueActivity::class.java,
                bundle,
                ST.START_ACTIVITY
            )
        }
    }

    fun getBookStats() {
        // Without a connection nothing is sent, the loader stays hidden and the views keep their
        // previous values.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE

            val url = "General/GetBookStat"

            Log.d("ALERT_URL", "")

            // "val" is sent as "<userId>:<clsId>"
            val paramsObject = JSONObject()
            // For userId 12 and clsId 5 the body is {"val":"12:5"}; a missing user or book puts
            // the text null in that half.
            paramsObject.put(
                "val",
                "${ST.getUserModel(mAct)?.userId}:${ST.selectedBook?.clsId}"
            )

            // Parsing and serializing again yields the same text as paramsObject.toString().
            val jsonString = JSONObject(paramsObject.toString()).toString()

            val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val call = ST.getApiInterFace().postCall(url, body)

            val apiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    // On failure nothing is parsed, but the loader is still hidden below.
                    if (isSuccess) {
                        try {
                            val gson = Gson()
                            val type = object :
                                TypeToken<ArrayList<TrackProgressMainModelItem>>() {}.type
                            // The response must be a JSON array; an empty array makes list[0]
                            // throw, and the catch leaves the views unchanged.
                            list = gson.fromJson(response, type)

                            binding.correctTV.text = list[0].correct.toString()
                            binding.incorrectTV.text = list[0].inCorrect.toString()
                            binding.unAttemptedTV.text = list[0].unAttempted.toString()

                            pieChart(list)

                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    }
                    // Runs after both success and failure, so the loader is hidden once a response
                    // arrives.
                    binding.loader.loaderCL.visibility = View.GONE
                }

            }
            // The prepared call, the client and the callback are bundled together and handed to
            // ST.makePostCall.
            val networkDataManager = NetworkDataManager(
                mAct,
                call,
                ST.getClient(),
                apiCallListener
            )
            ST.makePostCall(networkDataManager)
        }
    }

    /**
     * Slices follow the order correct, incorrect, unattempted, matching the three colors; counts
     * 6, 3 and 1 take 60%, 30% and 10% of the circle.
     */
    private fun pieChart(list: java.util.ArrayList<TrackProgressMainModelItem>) {
        try {
            val dataEntries = listOf(
                PieEntry(list[0].correct.toFloat()),
                PieEntry(list[0].inCorrect.toFloat()),
                PieEntry(list[0].unAttempted.toFloat())
            )

            val dataSet = PieDataSet(dataEntries, "Categories").apply {
                colors = listOf(
                    ContextCompat.getColor(this@TrackProgressMainActivity,R.color.colorWhyUs),
                    ContextCompat.getColor(this@TrackProgressMainActivity,R.color.colorRedDialog),
                    ContextCompat.getColor(this@TrackProgressMainActivity,R.color.locked_text)
                )

                isUsingSliceColorAsValueLineColor = true
            }
            val pieData = PieData(dataSet)
            // With no spacing, the slices touch without gaps.
            dataSet.sliceSpace = 0f

            binding.pieChart.data = pieData //display the data
            // The chart is static, with no rotation, tap highlight, labels, legend, description,
            // hole or values, so only the colored proportions show.
            binding.pieChart.run {
                isRotationEnabled = false
                isHighlightPerTapEnabled = false
                isDragDecelerationEnabled = false
                description.isEnabled = false
                isDrawHoleEnabled = false
                setDrawEntryLabels(false)
                legend.isEnabled = false
                // This only works after the data is assigned above, since data refers to pieData.
                data.setDrawValues(false)
            }
            // Redraws the chart with the new data.
            binding.pieChart.invalidate() // refresh
        } catch (e: Exception) {
        }
    }
}
