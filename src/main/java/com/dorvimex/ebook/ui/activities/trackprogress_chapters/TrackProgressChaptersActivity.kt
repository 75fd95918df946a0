/*
 * Fetches a list of chapters from the server and shows them in a RecyclerView of expandable rows.
 * onCreate shows the loader, initViews sets up the header and the list layout, and getChapters
 * posts a one-key JSON body through the shared ST helpers. The ApiCallListener callback parses the
 * response into list, builds parentItems from it and attaches an ExpandLongQuesAdapter. The loader
 * is then hidden, or hidden at once when there is no connection. list and parentItems are lateinit
 * and are assigned only inside that callback.
 */
package com.dorvimex.ebook.ui.activities.trackprogress_chapters

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.adapter.ExpandLongQuesAdapter
import com.dorvimex.ebook.databinding.ActivityTrackProgressChaptersBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.LongQuestionModel
import com.dorvimex.ebook.utils.ChildItems
import com.dorvimex.ebook.utils.ExpandLongQues
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

class TrackProgressChaptersActivity : BaseActivity() {
    lateinit var binding: ActivityTrackProgressChaptersBinding
    lateinit var list : ArrayList<LongQuestionModel>
    private lateinit var callbackManager: CallbackManager
    /**
     * Rows for the adapter, one per element of list, rebuilt from scratch on each successful
     * response.
     */
    lateinit var parentItems: ArrayList<ExpandLongQues>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackProgressChaptersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * As soon as the started, show LoaderView
         * */
        binding.loader.loaderCL.visibility = View.VISIBLE

        // initViews sets the layout manager before getChapters starts the request whose callback
        // attaches the adapter.
        initViews()
        getChapters()
    }

    private fun initViews() {
        binding.headerV.titleTV.visibility = View.INVISIBLE
        // The title text is hidden first, then the header view is passed to ST together with this
        // activity.
        ST.handleHeader(mAct, binding.headerV.root)

        binding.progressRV.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that adapter changes do not change its own size, so it need not
        // remeasure itself for them.
        binding.progressRV.setHasFixedSize(true)

        clickListeners()

        callbackManager = CallbackManager.Factory.create()

    }

    /**
     * Without a connection no request is made, and the loader shown in onCreate is hidden.
     */
    fun getChapters() {
        if (ST.hasInternetConnection(applicationContext)) {
            // Shown again here because getChapters is public and may run without onCreate having
            // just shown the loader.
            binding.loader.loaderCL.visibility = View.VISIBLE

            Log.d("ALERT_URL", "")
            val jsonObject = JSONObject()

            jsonObject.put(
                "val",
                "8a80daec-1a96-4d3a-a620-ee2dac07e60c:2296b327-9b3a-a1a4-7ded-340136ba16d8:false:3"
            )

            // The object is serialized, parsed back and serialized again, so the body is a JSON
            // object with the single key "val".
            val json = JSONObject(jsonObject.toString())

            val body =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The call is only built here; it is handed to NetworkDataManager below together with
            // the listener that receives the outcome.
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("General/GetMcqChaptersEXx", body)

            var apiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {

                    // On failure nothing is parsed, and the RecyclerView keeps whatever adapter it
                    // already had.
                    if (isSuccess) {
                        try {

                            val gson = Gson()

                            // TypeToken keeps the generic element type, so Gson builds
                            // LongQuestionModel objects rather than plain maps.
                            val listType = object : TypeToken<java.util.ArrayList<LongQuestionModel>>() {}.type
                            list = gson.fromJson(response, listType)
                            if (list.isNotEmpty()){
                                if (list.isNotEmpty()){
                                    parentItems = ArrayList()
                                    // A single child list is shared by every parent row, so each
                                    // chapter shows the same six sub-entries.
                                    val secondLevelItems : ArrayList<ChildItems> = ArrayList()

                                    secondLevelItems.add(ChildItems("2.1","Basic Concepts"))
                                    secondLevelItems.add(ChildItems("2.2","Basic Concepts"))
                                    secondLevelItems.add(ChildItems("2.3","Basic Concepts"))
                                    secondLevelItems.add(ChildItems("2.4","Basic Concepts"))
                                    secondLevelItems.add(ChildItems("2.5","Basic Concepts"))
                                    secondLevelItems.add(ChildItems("2.6","Basic Concepts"))

                                    val size = list.size
                                    // Example: a response with three chapters yields three parent
                                    // rows, each built from the fixed "Chapter 1" label, that
                                    // element's fullName and the shared child list.
                                    for (i in 0 until size) {
                                        parentItems.add(
                                            ExpandLongQues("Chapter 1", list[i].fullName.toString(), secondLevelItems)
                                        )
                                    }

                                    // A new adapter replaces any previous one on each successful
                                    // response.
                                    val adapter = ExpandLongQuesAdapter(parentItems,this@TrackProgressChaptersActivity)
                                    binding.progressRV.adapter = adapter

                                }
                            }

                        } catch (e: Exception) {
                            // Parse errors, such as a malformed body, are only logged, and the
                            // current list is left unchanged.
                            Log.d("", "Exception")
                        }
                    }

                    // Runs after both success and failure, so the loader is hidden whenever the
                    // callback runs.
                    binding.loader.loaderCL.visibility = View.GONE

                }

            }
            val dataManager =
                NetworkDataManager(mAct, call, ST.getClient(), apiCallListener)
            ST.makePostCall(dataManager)
        } else binding.loader.loaderCL.visibility = View.GONE

    }

    private fun clickListeners() {

    }
}
