/*
 * Shows the MCQ chapter list for the selected book. onCreate inflates the layout and sets up the
 * header and list. Every onResume then calls getChapters, which posts a JSON body to the
 * GetMcqChaptersEXx endpoint and hands the call, with a listener, to NetworkDataManager. On
 * success the listener parses the response with Gson and installs a new McqsAdapter, and in every
 * outcome it hides the loader overlay.
 */
package com.dorvimex.ebook.ui.activities.mcqs_chapters

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.McqsAdapter
import com.dorvimex.ebook.databinding.ActivityMcqsChaptersBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.McqsChaptersModel
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity

class McqsChaptersActivity : BaseActivity() {
    lateinit var binding: ActivityMcqsChaptersBinding
    /**
     * Replaced by each successful parse; initViews gives it an empty starting value so it is set
     * before any callback arrives.
     */
    lateinit var arrayList: ArrayList<McqsChaptersModel>
    private lateinit var adapter: McqsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMcqsChaptersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.MCQs)
        ST.handleHeader(mAct, binding.headerV.root)
        // If no book is selected this sets null, so the text view shows nothing.
        binding.chapterTV.text = ST.selectedBook?.description

        arrayList = ArrayList()
        binding.mcqsRV.layoutManager = LinearLayoutManager(this)
        binding.mcqsRV.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is fetched again each time, not only
        // when the activity is first created.
        getChapters()
    }

    fun getChapters() {
        // Without a connection nothing happens: no loader, no request and no message.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")

            // Request payload: userId:classId:false:1
            val userObj = JSONObject()
            // If the user model or selected book is null, string interpolation writes the word
            // null into that slot, giving for example null:null:false:1.
            userObj.put(
                "val",
                "${ST.getUserModel(mAct)?.userId}:${ST.selectedBook?.clsId}:false:1"
            )

            val jsonStr =
                JSONObject(
                    userObj.toString()
                ).toString()
            val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBodyCall = ST.getApiInterFace().postCall("General/GetMcqChaptersEXx", requestBody)

            val apiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            // TypeToken keeps the generic ArrayList<McqsChaptersModel> type that
                            // erasure would otherwise lose, so Gson builds model objects rather
                            // than generic maps.
                            val type = object : TypeToken<ArrayList<McqsChaptersModel>>() {}.type
                            arrayList =
                                Gson().fromJson(response, type)
                            // An empty array leaves the RecyclerView with whatever adapter it
                            // already had.
                            if (arrayList.isNotEmpty()) {
                                adapter = McqsAdapter(arrayList, this@McqsChaptersActivity)
                                binding.mcqsRV.adapter = adapter
                            }
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    }
                    // This runs after success, failure and caught exceptions alike, so the loader
                    // made visible above is cleared whenever the listener is invoked.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            val apiCall = NetworkDataManager(mAct, responseBodyCall, ST.getClient(), apiCallListener)
            ST.makePostCall(apiCall)
        }
    }
}
