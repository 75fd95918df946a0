/*
 * Shows one chapter's progress for the selected book. On every resume it posts the user and
 * chapter ids to a topic-stats endpoint and parses the JSON reply in layers. It then fills the
 * correct, incorrect and unattempted counters and lists the chapter's topics. The response handler
 * must assign arrayProgress before setAdapter runs, because the adapter reads the first entry.
 * Tapping a topic opens TestYourselfActivity in mcq mode with the topic and chapter ids.
 */
package com.dorvimex.ebook.ui.activities.trackprogress_subtopics

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.adapter.TrackProgressSubAdapter
import com.dorvimex.ebook.databinding.ActivityTrackProgressSubTopicsBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ChaptersDataModel
import com.dorvimex.ebook.models.OverAllDataModel
import com.dorvimex.ebook.models.TrackProgressTopicDataModel
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

class TrackProgressSubTopicsActivity : BaseActivity() {
    lateinit var binding: ActivityTrackProgressSubTopicsBinding
    /**
     * Holds the parsed outer reply and is replaced on each successful response. Only its first
     * element is ever read.
     */
    lateinit var arrayProgress: ArrayList<TrackProgressTopicDataModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackProgressSubTopicsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.apply {
            headerV.titleTV.visibility = View.INVISIBLE
            ST.handleHeader(mAct, headerV.root)

            bookNameTV.text = ST.selectedBook?.description
            initializeRecycler()
        }
    }

    /**
     * Stats are reloaded on every resume, so coming back from a test shows refreshed counts.
     */
    override fun onResume() {
        super.onResume()
        getTopicStats()
    }


    /**
     * Creates only an empty list. The RecyclerView gets its layout manager and adapter later, in
     * setAdapter.
     */
    private fun initializeRecycler() {
        arrayProgress = ArrayList()
    }

    private fun setAdapter(chapterList: ArrayList<ChaptersDataModel>) {
        // A new layout manager and adapter are installed on each successful load, replacing any
        // list shown before.
        binding.trackProgressRV.layoutManager = LinearLayoutManager(this)
        binding.trackProgressRV.setHasFixedSize(true)
        val chapterId = arrayProgress[0].chapterId
        // The lambda receives the tapped item, and its topicId becomes the "ID" extra for the test
        // screen.
        val adapter = TrackProgressSubAdapter(chapterList, 2) {
            try {
                val extras = Bundle().apply {
                    this.putString("ID", it.topicId)
                    this.putString("TYPE", "mcq")
                    this.putBoolean("FROM_SCAN", true)
                    // The chapter id is read when the adapter is built, right after arrayProgress
                    // has been assigned, so a later response cannot empty it under this list.
                    this.putString("positionID",chapterId)
                }
                ST.startActivityWithDataBundle(
                    mAct,
                    TestYourselfActivity::class.java,
                    extras,
                    ST.START_ACTIVITY
                )
            } catch (e: Exception) {
            }
        }
        binding.trackProgressRV.adapter = adapter
    }

    fun getTopicStats() {
        if (ST.hasInternetConnection(applicationContext)) {
            // The loader stays visible and the progress panel hidden until a response arrives.
            // Without a connection neither view changes and no request is made.
            binding.loader.loaderCL.visibility = View.VISIBLE
            binding.progressLL.visibility = View.GONE
            val chapterID = intent.getStringExtra("SELECTED_CHAPTER_ID")

            Log.d("ALERT_URL", "")

            // Request payload is "<userId>:<chapterId>"
            val jsonObject = JSONObject()
            // A null user model or a missing chapter extra is turned into the text "null" by
            // toString. In that case the payload becomes, for example, "null:null" rather than
            // failing here.
            jsonObject.put(
                "val",
                ST.getUserModel(mAct)?.userId.toString() + ":" + chapterID.toString()
            )
            val jsonString: String = JSONObject(jsonObject.toString()).toString()
            val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val call: Call<JsonElement> = ST.getApiInterFace().postCall("General/GetTopicStat", body)
            val dataManager =
                NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {
                    @SuppressLint("SetTextI18n")
                    override fun onCallRes(
                        response: String,
                        message: String,
                        isSuccess: Boolean
                    ) {
                        if (isSuccess) {
                            try {
                                binding.progressLL.visibility = View.VISIBLE
                                // The reply is parsed in two layers. First the outer array is
                                // read, then the topicData and overAllData strings of its first
                                // element are parsed again as JSON. An empty outer array or an
                                // absent field throws, and the catch below hides the panel.
                                arrayProgress =
                                    Gson().fromJson<java.util.ArrayList<TrackProgressTopicDataModel>>(
                                        response,
                                        object :
                                            TypeToken<ArrayList<TrackProgressTopicDataModel>>() {}.type
                                    )
                                var chapterDataModel = ArrayList<ChaptersDataModel>()
                                chapterDataModel = Gson().fromJson<ArrayList<ChaptersDataModel>>(
                                    arrayProgress[0].topicData,
                                    object : TypeToken<ArrayList<ChaptersDataModel>>() {}.type
                                )
                                val overAllDataModel = Gson().fromJson<ArrayList<OverAllDataModel>>(
                                    arrayProgress[0].overAllData,
                                    object : TypeToken<ArrayList<OverAllDataModel>>() {}.type
                                )

                                binding.apply {

                                    // Only the first overall entry feeds the three counters.
                                    correctTV.text = overAllDataModel[0].correct.toString()
                                    incorrectTV.text = overAllDataModel[0].inCorrect.toString()
                                    unAttemptedTV.text = overAllDataModel[0].unAttempted.toString()
                                }


                                 // When the chapter list is empty, no adapter is set, so a list
                                 // from an earlier load stays on screen.
                                 if (chapterDataModel.isNotEmpty()) setAdapter(
                                    chapterDataModel
                                )


                            } catch (e: Exception) {
                                Log.d("", "Exception")
                                // The counters keep whatever text they already had. Only their
                                // container is hidden.
                                binding.progressLL.visibility = View.GONE
                            }
                        }
                        // This runs for both success and failure, so the loader never stays up
                        // after a response.
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(dataManager)
        }
    }

}
