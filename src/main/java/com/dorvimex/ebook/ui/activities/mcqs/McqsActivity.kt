/*
 * Shows a multiple-choice question screen. On start it posts the category id from the launching
 * intent to fetch the user's saved topic responses, takes the ids of the last topic, and posts
 * those to fetch the questions with answers, which then fill a pager. The two requests are chained
 * through their listeners, so the question request only starts after the first response parses to
 * a non-empty list. A loader overlay is shown and hidden around each call. Back and next buttons
 * move the pager one page at a time, two tab buttons only swap colours, and the results button
 * sends counts taken from the loaded question list.
 */
package com.dorvimex.ebook.ui.activities.mcqs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.McqsOptionAdapter
import com.dorvimex.ebook.adapter.McqsViewPagerAdapter
import com.dorvimex.ebook.databinding.ActivityMcqsBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.AllMcqsModel
import com.dorvimex.ebook.models.McqsOptionModel
import com.dorvimex.ebook.ui.activities.results.ResultsActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

/**
 * Handles its own button clicks and option changes from the option adapter; both network listeners
 * write the lists held on this instance.
 */
class McqsActivity : BaseActivity(), View.OnClickListener,
    McqsOptionAdapter.OnBooleanValueChangedListener {

    lateinit var binding: ActivityMcqsBinding
    /**
     * Assigned only inside the first request's listener, so reading it before that response
     * arrives throws, because it is lateinit.
     */
    lateinit var mcqsTopicList: ArrayList<AllMcqsModel>
    /**
     * Starts empty and is replaced on each successful question response, so pressing results
     * before loading sends 0 and 0.
     */
    var mcqsOptionList: ArrayList<McqsOptionModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcqs)
        binding = ActivityMcqsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews()
    {
        binding.headerV.titleTV.text = getString(R.string.MCQs)
        ST.handleHeader(mAct, binding.headerV.root)
        clickListeners()
        // Starts the request chain: getUserResponses runs first, and its listener calls
        // getTopicInfo.
        getUserResponses()
    }

    private fun clickListeners()
    {
        binding.allMcqs.setOnClickListener(this)
        binding.pastPapers.setOnClickListener(this)
        binding.viewResults.setOnClickListener(this)
    }

    /**
     * The allMcqs and pastPapers buttons only restyle the tabs and load nothing; only viewResults
     * leaves the screen.
     */
    override fun onClick(click: View?) {
        if (click == binding.allMcqs) {
            allMcqsColor()
        } else if (click == binding.pastPapers) {
            pastPaperColor()
        } else if (click == binding.viewResults) {
            resultsActivity()
        }
    }

    private fun resultsActivity(){
        val resultsIntent = Intent(this, ResultsActivity::class.java)
        resultsIntent.putExtra("TOTAL_QUESTIONS", mcqsOptionList.size)
        // An item counts as correct only when isSelected is exactly true, so null counts as not
        // correct. For example, 10 loaded questions with 7 marked selected send TOTAL_QUESTIONS 10
        // and CORRECT_QUESTIONS 7.
        resultsIntent.putExtra("CORRECT_QUESTIONS", mcqsOptionList.count { it.isSelected == true })
        startActivity(resultsIntent)
    }



    fun getUserResponses() {
        // A missing extra is turned into the text "null" by toString(), and that text is still
        // sent.
        val categoryId = intent.getStringExtra("positionID").toString()
        // With no connection, nothing is sent and the loader is never shown.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")
            val jsonObject = JSONObject()
            jsonObject.put("val", "00000000-0000-0000-0000-000000000000:"+"$categoryId")
            val body: RequestBody = JSONObject(jsonObject.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val jsonObjectCall: Call<JsonElement> = ST.getApiInterFace().postCall("UserMcqResponse/GetAll", body)
            val manager = NetworkDataManager(mAct, jsonObjectCall, ST.getClient(), object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            mcqsTopicList = ArrayList()
                            val gson = Gson()
                            val listType = object : TypeToken<ArrayList<AllMcqsModel>>() {}.type
                            // A parse failure lands in the catch below, where it is only logged,
                            // and the loader is still hidden afterwards.
                            mcqsTopicList = gson.fromJson(response, listType)
                            if (mcqsTopicList.isNotEmpty()) {
                                var topicID = ""
                                var userID = ""

                                // only the ids of the last topic are kept
                                for (i in 0 until mcqsTopicList.size) {

                                    topicID = mcqsTopicList[i].topicId.toString()
                                    userID = mcqsTopicList[i].userId.toString()
                                }
                                // Reached only for a non-empty list; an empty list ends the chain
                                // and the pager stays empty.
                                getTopicInfo(topicID, userID)
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    }
                    // Runs whatever the outcome, including after getTopicInfo has returned from
                    // starting its own request.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            })
            ST.makePostCall(manager)
        }
    }


    /**
     * JSONObject.put and the JSONObject(String) re-parse below can throw JSONException, so callers
     * get it declared here.
     */
    @Throws(JSONException::class)
    fun getTopicInfo(topicID: String, userID: String) {
        binding.loader.loaderCL.visibility = View.VISIBLE
        if (ST.hasInternetConnection(applicationContext)) {
            Log.d("ALERT_URL", "")

            val jsonObject = JSONObject()
            // The first argument fills the first segment, the second fills the middle one, and a
            // fixed 1 ends it. For example, the call in getUserResponses with topic "t1" and user "u1"
            // sends "t1:u1:1".
            jsonObject.put("val", "${topicID}:${userID}:1")
            // Parsing the object's text and serialising it again yields the same JSON body as the
            // object itself.
            val body: RequestBody = JSONObject(jsonObject.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val jsonObjectCall: Call<JsonElement> = ST.getApiInterFace().postCall("General/GetQuestionWAnswersBx", body)
            val manager = NetworkDataManager(mAct, jsonObjectCall, ST.getClient(), object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            mcqsOptionList = ArrayList()
                            val gson = Gson()
                            val listType =
                                object : TypeToken<ArrayList<McqsOptionModel>>() {}.type
                            mcqsOptionList = gson.fromJson(response, listType)
                            // The adapter is replaced only for a non-empty list; otherwise the
                            // pager keeps whatever adapter it already had.
                            if (mcqsOptionList.isNotEmpty()) {
                                val adapter =
                                    McqsViewPagerAdapter(mcqsOptionList)
                                binding.mcqsVP.adapter = adapter
                            }

                            // Called even when the list is empty, so the back and next buttons are
                            // rebound after every successful response.
                            viewPagerAdapter(mcqsOptionList)
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    }
                    binding.loader.loaderCL.visibility = View.GONE
                }
            })
            ST.makePostCall(manager)
        } else {
            binding.loader.loaderCL.visibility = View.GONE
        }
    }


    /**
     * Marks the past-papers tab active by giving it the green background and white text, and greys
     * the other tab.
     */
    private fun pastPaperColor() {
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers_green)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.allMcqs.setBackgroundResource(R.drawable.bg_allquestions_grey)
        binding.allMcqs.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))

    }

    /**
     * The mirror of pastPaperColor: the all-questions tab becomes active and the past-papers tab
     * turns grey.
     */
    private fun allMcqsColor() {
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))

        binding.allMcqs.setBackgroundResource(R.drawable.bg_all_questions_colord)
        binding.allMcqs.setTextColor(ContextCompat.getColor(this, R.color.white))

    }

    private fun viewPagerAdapter(list: ArrayList<McqsOptionModel>){
        val totalPageCount = list.size

        // Keeps every page's view alive, so 20 questions give a limit of 20 and answers on distant
        // pages keep their views.
        binding.mcqsVP.offscreenPageLimit = totalPageCount
        binding.backMcq.setOnClickListener { view1: View? ->
            if (binding.mcqsVP.currentItem != 0) {
                binding.mcqsVP.currentItem = binding.mcqsVP.currentItem - 1
            }
        }
        binding.nextMcq.setOnClickListener { view2: View? ->
            if (binding.mcqsVP.currentItem < binding.mcqsVP.adapter!!.itemCount) {
                // Moves forward one page per press.
                binding.mcqsVP.currentItem = binding.mcqsVP.currentItem + 1
            }
        }
    }

    override fun onBooleanValueChanged(
        value: Boolean,
        answers: ArrayList<Boolean>,
        totalAnswers: ArrayList<Int>
    ) {

    }
}
