/*
 * Shows overall counts of correct, incorrect and unattempted answers, plus a per-chapter list, for
 * the book in ST.selectedBook. onCreate sets up the header, the book name and the list layout.
 * onResume calls getChapterStats each time the screen returns, so the figures are fetched again
 * after visiting a chapter. The response is a list whose first element holds two nested values,
 * chapterData and overAllData, which Gson parses in a second pass. Tapping a chapter row opens
 * TrackProgressSubTopicsActivity with that chapter's id in the bundle.
 */
package com.dorvimex.ebook.ui.activities.trackprogress_submain

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.adapter.TrackProgressSubAdapter
import com.dorvimex.ebook.databinding.ActivityTrackprogressSubmainBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ChaptersDataModel
import com.dorvimex.ebook.models.OverAllDataModel
import com.dorvimex.ebook.models.TrackProgressSubModel
import com.dorvimex.ebook.ui.activities.trackprogress_subtopics.TrackProgressSubTopicsActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

class TrackProgressSubMainActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityTrackprogressSubmainBinding
    /**
     * Starts empty in initViews and is replaced wholesale by each parsed response.
     */
    lateinit var arrayProgress : ArrayList<TrackProgressSubModel>
    /**
     * Assigned only in the response callback, so reading it before a successful parse throws.
     */
    lateinit var chapterData : ArrayList<ChaptersDataModel>
    lateinit var overAllData : ArrayList<OverAllDataModel>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackprogressSubmainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.visibility = View.INVISIBLE
        ST.handleHeader(mAct,binding.headerV.root)

        // When selectedBook is null the text is set to null and the view shows nothing.
        binding.bookNameTV.text = ST.selectedBook?.description

        arrayProgress = ArrayList()

        binding.trackProgressRV.layoutManager = LinearLayoutManager(this)
        binding.trackProgressRV.setHasFixedSize(true)

        clickListeners()
    }

    override fun onResume() {
        super.onResume()

        // Fetches again on every resume, including the first one right after onCreate.
        getChapterStats()
    }

    private fun clickListeners() {

    }

    override fun onClick(click: View?) {
        // Unlike the row callback below, this start passes no bundle, so SELECTED_CHAPTER_ID is
        // not set.
        ST.startActivity(mAct, TrackProgressSubTopicsActivity::class.java,ST.START_ACTIVITY)
    }
    fun getChapterStats() {
        // Without a connection nothing is requested, and the previous figures and visibility stay
        // as they were.
        if (ST.hasInternetConnection(applicationContext)) {

            binding.loader.loaderCL.visibility = View.VISIBLE
            // The stats block stays hidden until a response has been parsed.
            binding.progressLL.visibility = View.GONE

            Log.d("ALERT_URL", "")
            val jsonObject = JSONObject()

            // Example: user id "u1" and clsId "c9" give {"val":"u1:c9"}. A null user model or null
            // book puts the text "null" in that place, because of Kotlin's nullable string
            // concatenation.
            jsonObject.put(
                "val",
                ST.getUserModel(mAct)?.userId + ":" + ST.selectedBook?.clsId
            )

            val json = JSONObject(jsonObject.toString())

            val body =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("General/GetChapterStat", body)

            var apiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {

                    if (isSuccess) {
                        try {

                            // Made visible before parsing; the catch below hides it again if
                            // parsing fails further down.
                            binding.progressLL.visibility = View.VISIBLE
                            val gson = Gson()

                            val listType = object : TypeToken<java.util.ArrayList<TrackProgressSubModel>>() {}.type
                            // Only element 0 of the response is used; an empty array makes that
                            // index throw, which lands in the catch.
                            arrayProgress = gson.fromJson(response, listType)
                            chapterData  = ArrayList()
                            val chapterListType= object : TypeToken<java.util.ArrayList<ChaptersDataModel>>() {}.type
                            // chapterData and overAllData are embedded JSON, so each needs its own
                            // list type for a second parse.
                            chapterData = gson.fromJson(arrayProgress[0].chapterData,chapterListType)

                            val overAllDataListType= object : TypeToken<java.util.ArrayList<OverAllDataModel>>() {}.type
                            overAllData = gson.fromJson(arrayProgress[0].overAllData,overAllDataListType)

                            // The counts come from the first overall entry only.
                            binding.correctTV.text = overAllData[0].correct.toString()
                            binding.incorrectTV.text = overAllData[0].inCorrect.toString()
                            binding.unAttemptedTV.text = overAllData[0].unAttempted.toString()

                            // With no chapters the counts are still shown, but no adapter is set,
                            // so any earlier one stays.
                            if (chapterData.isNotEmpty()){
                                val adapter = TrackProgressSubAdapter(chapterData,1,{ chapItem ->
                                    var bundle = Bundle()
                                    // The lambda runs for the tapped row and forwards that row's
                                    // chapterId under SELECTED_CHAPTER_ID.
                                    bundle.putString("SELECTED_CHAPTER_ID",chapItem.chapterId)
                                    ST.startActivityWithDataBundle(mAct,
                                        TrackProgressSubTopicsActivity::class.java,
                                        bundle,
                                        ST.START_ACTIVITY)
                                })

                                binding.trackProgressRV.adapter = adapter
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                            binding.progressLL.visibility = View.GONE
                        }
                    }

                    // Hidden after success and after failure alike, whenever the callback runs.
                    binding.loader.loaderCL.visibility = View.GONE

                }

            }
            val dataManager =
                NetworkDataManager(mAct, call, ST.getClient(), apiCallListener)
            // The call, the client and the listener go to ST.makePostCall, and onCallRes above
            // receives the outcome.
            ST.makePostCall(dataManager)
        }

    }

}
