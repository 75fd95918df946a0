/*
 * Requests the diagrams of one chapter and lists them, opening each item in a viewer chosen by its
 * type. onCreate builds the view and calls initViews, which fills the header and book title and
 * then starts getUserInfo. getUserInfo sends the chapter id from the intent to
 * General/GetChapterDiagram, parses the JSON array reply into DiagramModel objects and hands them
 * to setAdapter. The adapter's click callback then routes GIFs, 3D models and videos to separate
 * activities.
 */
package com.dorvimex.ebook.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.AnimatedModelsAdapter
import com.dorvimex.ebook.databinding.ActivityAnimatedChapterBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.DiagramModel
import com.dorvimex.ebook.ui.activities.gif.GifActivity
import com.unity3d.player.UnityPlayerGameActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity

class AnimatedChapterActivity : BaseActivity() {
    lateinit var binding: ActivityAnimatedChapterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animated_chapter)
        binding = ActivityAnimatedChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        ST.handleHeader(mAct, binding.headerV.root)
        binding.headerV.titleTV.text = getString(R.string.animated_diagrams)

        binding.bookTitleTV.text = ST.selectedBook?.description

        // A CHAPTER_NAME extra overrides the generic animated-diagrams title set just above.
        if (intent.hasExtra("CHAPTER_NAME")) {
            val title = intent.getStringExtra("CHAPTER_NAME").toString()
            binding.headerV.titleTV.text = title
        }

        getUserInfo()
    }

    private fun setAdapter(modelsList: ArrayList<DiagramModel>) {
        binding.videoLecRV.layoutManager = LinearLayoutManager(this)
        binding.videoLecRV.adapter =
            AnimatedModelsAdapter(mAct, modelsList) { diagramModel: DiagramModel ->
                try {
                    // Items with a null or empty link are ignored on click, as are types matching
                    // none of the three branches.
                    if (!diagramModel.diagramLink.isNullOrEmpty()) {
                        if (diagramModel.type == ST.GIF) {
                            ST.setMyStringPref(
                                mAct,
                                "SELECTED_GIF",
                                diagramModel.diagramLink.toString()
                            )
                            // Writing an empty name when fullName is null keeps a previous
                            // selection's TOPIC_NAME from lingering in the preference.
                            if (diagramModel.fullName != null) {
                                ST.setMyStringPref(
                                    mAct,
                                    "TOPIC_NAME",
                                    diagramModel.fullName!!
                                )
                            } else {
                                ST.setMyStringPref(mAct, "TOPIC_NAME", "")
                            }
                            ST.startActivity(mAct, GifActivity::class.java, ST.START_ACTIVITY)

                        } else if (diagramModel.type == ST.THREE_D_MODEL){
                            val intent = Intent(mAct, UnityPlayerGameActivity::class.java)
                            intent.putExtra("unity", "unity")
                            intent.putExtra(
                                "data",
                                diagramModel.diagramLink
                            )
                            // REORDER_TO_FRONT brings an existing instance of the Unity activity
                            // forward instead of stacking a new one.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            startActivity(intent)
                        } else if (diagramModel.type != null && diagramModel.type == ST.VIDEO) {
                            val bundle = Bundle()
                            bundle.putString("ID", diagramModel.topicId)
                            bundle.putString("TYPE", "DIRECT_VIDEO")
                            bundle.putString("VIDEO_LINK", diagramModel.diagramLink)
                            bundle.putBoolean("FROM_SCAN", true)
                            ST.startActivityWithDataBundle(
                                mAct,
                                ScaneVideoPlayerActivity::class.java,
                                bundle,
                                ST.START_ACTIVITY
                            )

                        }
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "onCreate: ")
                }
            }
    }

    fun getUserInfo() {
        // Offline, only a toast is shown and the loader is never made visible.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            // A missing CHAPTER_ID extra turns into the text "null" through toString, and that is
            // what gets sent.
            val id = intent.getStringExtra("CHAPTER_ID").toString()
            val params = JSONObject().apply {
                put("val", id)
            }
            // For id 12 the body is {"val":"12"}; the round trip through a second JSONObject
            // leaves the text unchanged.
            val jsonObjectString = JSONObject(params.toString()).toString()
            val requestBody =
                jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call = ST.getApiInterFace().postCall("General/GetChapterDiagram", requestBody)

            val networkCall = NetworkDataManager(mAct, call, ST.getClient(), object :
                ApiCallListener {

                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    ST.refreshClient()
                    if (isSuccess) {
                        try {
                            // The TypeToken keeps the element type at run time, so Gson builds
                            // DiagramModel objects rather than generic maps.
                            val modelsListType = object : TypeToken<ArrayList<DiagramModel>>() {}.type
                            val modelList = Gson().fromJson<ArrayList<DiagramModel>>(response, modelsListType)
                            // Malformed JSON throws inside the try and ends in the error toast
                            // instead of a list.
                            setAdapter(modelList)
                        } catch (ex: Exception) {
                            Log.d("", "Exception")
                            ST.showToast(mAct, getString(R.string.something_went_wrong))
                        }
                    } else ST.showToast(mAct, getString(R.string.something_went_wrong))
                    // The loader is hidden after success and failure alike.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            })
            ST.makePostCall(networkCall)
        } else ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
    }


}
