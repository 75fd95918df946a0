/*
 * Shows the chapter list for long questions: on creation it builds the screen, then posts a
 * request through ST and NetworkDataManager and fills the RecyclerView when the callback answers.
 * getChapters builds the JSON body and sends it. Its ApiCallListener parses the reply into
 * LongQuestionModel entries, turns each into an ExpandLongQues row and sets a new
 * ExpandLongQuesAdapter. The loader overlay is shown before the request and hidden once the
 * callback runs, whether or not the request succeeded.
 */
package com.dorvimex.ebook.ui.activities.long_questions

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.CallbackManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.ExpandLongQuesAdapter
import com.dorvimex.ebook.databinding.ActivityLongQuestionsBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.LongQuestionModel
import com.dorvimex.ebook.utils.ChildItems
import com.dorvimex.ebook.utils.ExpandLongQues

import java.util.ArrayList

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call

import utils.BaseActivity

/**Here we get all the chapter for mcq and long questions*/
class LongQuestionsActivity : BaseActivity() {
    /**
     * View binding, set in onCreate before any other method touches views; initViews and
     * getChapters both rely on it.
     */
    lateinit var binding:ActivityLongQuestionsBinding
    private var callbackManager: CallbackManager? = null
    /**
     * Set only inside the success callback, so reading it before a successful reply throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list:ArrayList<LongQuestionModel>
    /**
     * Rebuilt from scratch on each successful reply, with one entry per element of list, and then
     * handed to the adapter.
     */
    lateinit var parentItems: ArrayList<ExpandLongQues>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLongQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader covers the screen from the start, so it is visible while the first request is
        // pending.
        binding.loader.loaderCL.visibility= View.VISIBLE

        // initViews runs first so the header and the RecyclerView's layout manager are set up
        // before getChapters can attach an adapter.
        initViews()
        getChapters()
    }

    private fun initViews(){
        binding.headerV.titleTV.text = getString(R.string.long_questions)
        ST.handleHeader(mAct, binding.headerV.root)
        binding.longQuesRV.layoutManager = LinearLayoutManager(this)
        binding.longQuesRV.setHasFixedSize(true)
        clickListeners()

        callbackManager = CallbackManager.Factory.create()
    }

    /**
     * Fetches the chapters from the server and shows them in the list
     */
     fun getChapters() {
        var call: Call<JsonElement>? = null
        // Without a connection no request is sent, the list is not filled and the loader is hidden.
        if (ST.hasInternetConnection(applicationContext)) {
            // Shown again here because getChapters is public and may run after the first load.
            binding.loader.loaderCL.visibility= View.VISIBLE
            val mCallBack: ApiCallListener = object : ApiCallListener {
                override fun onCallRes(res: String, apiTitle: String, success: Boolean) {
                    if (success) {
                        try {
                            // Gson reads the whole response as a JSON array of LongQuestionModel;
                            // a reply in another shape throws and lands in the catch below.
                            list = Gson().fromJson<ArrayList<LongQuestionModel>>(res,
                                object : TypeToken<ArrayList<LongQuestionModel>>() {}.type)

                            if (!list.isNullOrEmpty()){
                                if (!list.isNullOrEmpty()){
                                    parentItems = java.util.ArrayList<ExpandLongQues>()
                                    // One child list is built and shared by every parent row, so
                                    // all chapters show the same six entries.
                                    val childItem = java.util.ArrayList<ChildItems>()
                                    childItem.add(ChildItems("2.1","Basic Concepts"))
                                    childItem.add(ChildItems("2.2","Basic Concepts"))
                                    childItem.add(ChildItems("2.3","Basic Concepts"))
                                    childItem.add(ChildItems("2.4","Basic Concepts"))
                                    childItem.add(ChildItems("2.5","Basic Concepts"))
                                    childItem.add(ChildItems("2.6","Basic Concepts"))

                                    // Example: a reply with three models gives three rows, each
                                    // titled Chapter 1, named by that model's fullName and holding
                                    // the same six children 2.1 to 2.6.
                                    for (s in 0 until list.size) {
                                        parentItems.add(
                                            ExpandLongQues(
                                                "Chapter 1",
                                                list[s].fullName.toString(),
                                                childItem
                                            )
                                        )
                                    }

                                    // A new adapter replaces any earlier one, so a repeated call
                                    // shows only the latest reply.
                                    val adapter = ExpandLongQuesAdapter(parentItems, this@LongQuestionsActivity)

                                    binding.longQuesRV.adapter = adapter

                                }
                            }

                        } catch (e: Exception) {
                            // A parse or build failure leaves any earlier adapter in place; only a
                            // debug log is written.
                            Log.d("", "Exception")
                        }
                    }
                    // Runs after every outcome, including success false, so the loader does not
                    // stay up once the callback fires.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }

            var jsonObject = JSONObject()

            // The request carries a single key, val, with a fixed string value.
            jsonObject.put("val", "8a80daec-1a96-4d3a-a620-ee2dac07e60c:2296b327-9b3a-a1a4-7ded-340136ba16d8:false:3")


            // The object is written to text, parsed again and written again, which gives the same
            // JSON text, sent as a UTF-8 JSON body.
            val requestBody: RequestBody =
                JSONObject(jsonObject.toString()).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // Builds a POST of the body to this path through ST's Retrofit interface; a Retrofit
            // Call does nothing until it is executed or enqueued.
            call = ST.getApiInterFace().postCall("General/GetMcqChaptersEXx", requestBody)

            Log.d("ALERT_URL", "")
            // NetworkDataManager bundles the activity, the call, the client from ST and the
            // callback; makePostCall sends it and the reply reaches onCallRes.
            val mNetworkDataManager = NetworkDataManager(mAct, call, ST.getClient(), mCallBack)
            ST.makePostCall(mNetworkDataManager)
        } else {
            binding.loader.loaderCL.visibility = View.GONE
        }
    }

    private fun clickListeners(){
    }
}
