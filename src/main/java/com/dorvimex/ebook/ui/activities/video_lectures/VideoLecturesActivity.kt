/*
 * Lists a book's chapters for one resource type, chosen by the "RESOURCE_TYPE" intent extra,
 * fetching them from the server into a single RecyclerView. onCreate inflates the binding and
 * calls initViews, which sets the header title and icon from resourceStatus and then calls
 * getUserInfo. getUserInfo picks an endpoint and a colon-joined "val" payload from resourceStatus,
 * and sendUserInfoReq posts it and parses the reply. E-book replies go to setEbookAdapter and all
 * others to setAdapter, whose tap handler opens the next screen according to resourceStatus.
 * resourceStatus is set in initViews before the request, and the request builder, the reply parser
 * and the chapter tap handler all read it.
 */
package com.dorvimex.ebook.ui.activities.video_lectures

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.EbookChapterAdapter
import com.dorvimex.ebook.adapter.ParentVideoAdapter
import com.dorvimex.ebook.adapter.VideoTopicAdapter
import com.dorvimex.ebook.databinding.ActivityVideoLecturesBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.ChaptersModel
import com.dorvimex.ebook.models.EbookModel
import com.dorvimex.ebook.models.ScannerResultModel
import com.dorvimex.ebook.ui.activities.ebook.EBookActivity
import com.dorvimex.ebook.ui.activities.video_lecture.VideoDetail
import com.dorvimex.ebook.utils.ChildItems
import com.dorvimex.ebook.utils.ExpandLongQues

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import pgc.elarn.pgcelearn.view.activities.long_short.LSQuesActivity

import utils.BaseActivity

class VideoLecturesActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs; every view below is reached through it.
     */
    lateinit var binding: ActivityVideoLecturesBinding
    /**
     * Filled only by recyclerView(); as a lateinit it throws if read before that call.
     */
    lateinit var parentItems: ArrayList<ExpandLongQues>
    /**
     * Stays -1 when the intent carries no resource type.
     */
    var resourceStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoLecturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.video_lectures)
        // The hasExtra check keeps -1 when the extra is absent.
        if(intent.hasExtra("RESOURCE_TYPE")){
            resourceStatus = intent.getIntExtra("RESOURCE_TYPE",-1)
        }

        // A null selected book leaves the title text null.
        binding.bookTitleTV.text = ST.selectedBook?.description

        // Each branch overrides the default title set above; a type that matches none keeps the
        // video lectures title. Only the two question types swap the item image.
        if(resourceStatus == ST.SMART_VIDEO){
            binding.headerV.titleTV.text = getString(R.string.smart_learning)
        }else if(resourceStatus == ST.VIDEO_LECTURE){
            binding.headerV.titleTV.text = getString(R.string.video_lectures)
        }else if(resourceStatus == ST.LONG_QUESTION){
            binding.headerV.titleTV.text = getString(R.string.long_questions)
            binding.itemIV.setImageResource(R.drawable.ic_book_new)
        }else if(resourceStatus == ST.SHORT_QUESTION){
            binding.headerV.titleTV.text = getString(R.string.short_question)
            binding.itemIV.setImageResource(R.drawable.ic_book_new)
        }else if(resourceStatus == ST.PAST_PAPER){
            binding.headerV.titleTV.text = getString(R.string.past_papers)
        }else if(resourceStatus == ST.E_BOOK){
            binding.headerV.titleTV.text = getString(R.string.e_book)
        }

        ST.handleHeader(mAct, binding.headerV.root)
        clickListeners()

        // The fetch starts on every onCreate, so a recreated activity requests the list again.
        getUserInfo()
    }

    /**
     * Sorts the given list in place by orderNumber, so the caller's list becomes the adapter's
     * data; order numbers 3, 1, 2 become 1, 2, 3.
     */
    private fun setEbookAdapter(list : ArrayList<EbookModel>){
        // sortedBy returns a new stable-sorted list, so equal order numbers keep server order;
        // clear and addAll copy it back into the original list.
        val newlist = list.sortedBy {
            it.orderNumber
        }
        list.clear()
        list.addAll(newlist)

        binding.videoLecRV.layoutManager = LinearLayoutManager(this)

        val adapter = EbookChapterAdapter(mAct,list, clickListener = { model ->
            if(model.pdfLink.isNullOrEmpty()){
                ST.showToast(mAct, "No PDF found")
            } else {
                model.pdfLink?.let {
                    val bundle = Bundle()
                    // CHAPTER_ID carries the chapter's fullName here, not its id.
                    bundle.putString("CHAPTER_ID",model.fullName)
                    bundle.putString("PDF_LINK",it)
                    ST.startActivityWithDataBundle(
                        mAct,
                        EBookActivity::class.java,
                        bundle,
                        ST.START_ACTIVITY
                    )
                }
            }
        })
        binding.videoLecRV.adapter = adapter
    }

    /**
     * Binds the chapters and routes a tap by resourceStatus: video types open VideoDetail,
     * question types open LSQuesActivity, and any other type builds the bundle but opens nothing.
     */
    private fun setAdapter(list : ArrayList<ChaptersModel>) {
        binding.videoLecRV.layoutManager = LinearLayoutManager(this)

        val adapter = VideoTopicAdapter(mAct,list) {
            val bundle = Bundle()
            bundle.putString("CHAPTER_ID", it.id)
            // TYPE forwards resourceStatus to the opened screen.
            bundle.putInt("TYPE", resourceStatus)
            bundle.putString("CHAPTER_NAME", it.fullName)

            if (resourceStatus == ST.VIDEO_LECTURE || resourceStatus == ST.SMART_VIDEO) {
                ST.startActivityWithDataBundle(
                    mAct, VideoDetail::class.java, bundle, ST.START_ACTIVITY
                )
            } else if (resourceStatus == ST.LONG_QUESTION || resourceStatus == ST.SHORT_QUESTION) {
                // The whole tapped chapter travels as JSON under DATA.
                bundle.putString("DATA", Gson().toJson(it))
                // "3" for long and "2" for short, the same digits that end the request payload in
                // getUserInfo.
                if (resourceStatus == ST.LONG_QUESTION) {
                    bundle.putString("questionsType", "3")
                }else {
                    bundle.putString("questionsType", "2")
                }
                bundle.putString("subjTitle", it.fullName)
                // The full chapter list goes as a Serializable, so its elements must be
                // serializable for the bundle to be written.
                bundle.putSerializable("CHAPTERS_LIST", list)
                ST.startActivityWithDataBundle(
                    mAct, LSQuesActivity::class.java, bundle, ST.START_ACTIVITY
                )
            }
        }
        binding.videoLecRV.adapter = adapter
    }

    /**
     * Builds an expandable list from fixed local data instead of the server reply.
     */
    private fun recyclerView() {
        binding.videoLecRV.layoutManager = LinearLayoutManager(this)
        binding.videoLecRV.setHasFixedSize(true)

        parentItems = ArrayList()
        // creating a particular item of expandable RecyclerView
        val childItems = ArrayList<ChildItems>()
        childItems.add(ChildItems("2.1", "Basic Concepts"))
        childItems.add(ChildItems("2.2", "Basic Concepts"))
        childItems.add(ChildItems("2.3", "Basic Concepts"))
        childItems.add(ChildItems("2.4", "Basic Concepts"))
        childItems.add(ChildItems("2.5", "Basic Concepts"))
        childItems.add(ChildItems("2.6", "Basic Concepts"))

        // All five parents share one childItems instance, so each shows the same six children and
        // any change to that list appears under every parent; "Chapter ${1}" renders as "Chapter
        // 1".
        parentItems.add(ExpandLongQues("Chapter ${1}", "Fundamentals of Chemistry", childItems))
        parentItems.add(ExpandLongQues("Chapter ${2}", "Fundamentals of Chemistry", childItems))
        parentItems.add(ExpandLongQues("Chapter ${3}", "Fundamentals of Chemistry", childItems))
        parentItems.add(ExpandLongQues("Chapter ${4}", "Fundamentals of Chemistry", childItems))
        parentItems.add(ExpandLongQues("Chapter ${5}", "Fundamentals of Chemistry", childItems))

        val adapter = ParentVideoAdapter(parentItems)
        binding.videoLecRV.adapter = adapter
    }

    private fun clickListeners() {}

    /**
     * Without a connection only a toast is shown and the loader stays hidden.
     */
    fun getUserInfo() {
        if (ST.hasInternetConnection(applicationContext)) {
            // Shown here and hidden only in the reply handler of sendUserInfoReq.
            binding.loader.loaderCL.visibility = View.VISIBLE
            val json = JSONObject()
            // unmatched resource types are still requested, with an empty endpoint
            var url = ""
             if(resourceStatus == ST.VIDEO_LECTURE){

                // Payload is "userId:clsId"; user 12 in class 7 gives "12:7". A null user or book
                // writes the text "null" into that slot.
                json.put(
                    "val",
                    "${ST.getUserModel(mAct)?.userId}:${
                        ST.selectedBook?.clsId
                    }"
                )

                url = "General/GetUserChapters"
            }
            else if (resourceStatus == ST.SMART_VIDEO) {
                json.put(
                    "val",
                    "${ST.getUserModel(mAct)?.userId}:${
                        ST.selectedBook?.clsId
                    }"
                )

                url = "General/GetUserSlChapters"
            }
            else if (resourceStatus == ST.LONG_QUESTION) {
                // Long and short questions share one endpoint; the ":false:3" or ":false:2" suffix
                // selects the type, e.g. "12:7:false:3".
                json.put(
                    "val",
                    "${ST.getUserModel(mAct)?.userId}:${
                        ST.selectedBook?.clsId
                    }:false:3"
                )

                url = "General/GetMcqChaptersEXx"
            }

            else if (resourceStatus == ST.SHORT_QUESTION) {
                json.put(
                    "val",
                    "${ST.getUserModel(mAct)?.userId}:${
                        ST.selectedBook?.clsId
                    }:false:2"
                )

                url = "General/GetMcqChaptersEXx"
            }

            else if (resourceStatus == ST.E_BOOK) {
                // The e-book payload puts class id first, then the literal "chapterpdf", then user
                // id, e.g. "7:chapterpdf:12".
                json.put(
                    "val",
                    "${ST.selectedBook?.clsId}:chapterpdf:${ST.getUserModel(mAct)?.userId
                    }"
                )

                url = "General/GetTopicInfoUser"
            }
            sendUserInfoReq(url, json)
        } else {
            ST.showToast(
                mAct, getString(
                    R.string.please_check_your_intenet_connection
                )
            )
        }
    }

    /**
     * Posts json to url and handles the reply on the listener; the loader is hidden after any
     * reply.
     */
    private fun sendUserInfoReq(url: String, json: JSONObject) {
        // The body is the JSON text of the object, sent with a UTF-8 JSON media type.
        val modifiedJsonString = JSONObject(json.toString()).toString()

        // Create a RequestBody
        val requestBody =
            modifiedJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Only built here; NetworkDataManager runs it through makePostCall and reports back to
        // apiCallListener.
        val call = ST.getApiInterFace().postCall(url, requestBody)

        val apiCallListener = object : ApiCallListener {

            override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                if (isSuccess) {
                    try {
                        // An e-book reply is wrapped: an array whose first element's data field is
                        // itself a JSON string of the e-book array, so it is parsed twice.
                        if(resourceStatus == ST.E_BOOK){
                            val ebooksList = Gson().fromJson<ArrayList<ScannerResultModel>>(response,
                                object :TypeToken<ArrayList<ScannerResultModel>>(){}.type)

                            // An empty outer or inner list leaves the current adapter in place and
                            // shows no message.
                            if(ebooksList.isNotEmpty()){
                                ebooksList[0].data?.let {
                                    val newEbooksList = Gson().fromJson<ArrayList<EbookModel>>(it,
                                        object :TypeToken<ArrayList<EbookModel>>(){}.type)
                                    if(newEbooksList.isNotEmpty()){
                                        setEbookAdapter(newEbooksList)
                                    }
                                }
                            }

                        }else{
                            // Other types parse the reply directly as a chapter array.
                            val list = Gson().fromJson<ArrayList<ChaptersModel>>(
                            response,
                            object : TypeToken<ArrayList<ChaptersModel>>() {}.type
                            )
                            setAdapter(list)
                        }
                    }catch (e: Exception){
                        // A parse failure is logged and told to the user.
                        Log.d("","Exception")
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                } else {
                    ST.showToast(
                        mAct,
                        getString(R.string.something_went_wrong)
                    )
                }
                // Runs on every path, success, failure or caught exception, so the loader never
                // stays visible after a reply.
                binding.loader.loaderCL.visibility = View.GONE
            }
        }
        val client = NetworkDataManager(mAct, call, ST.getClient(), apiCallListener)
        ST.makePostCall(client)
    }
}
