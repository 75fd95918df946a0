/*
 * Shows a two-column grid of study resources for one chapter and opens the matching screen when a
 * resource is tapped. If FROM_SCAN is true, it first posts the ID and TYPE extras to a topic-info
 * endpoint and builds the grid adapter only after the first result supplies a chapter name.
 * Otherwise the adapter is built at once. Grid taps and most card taps go through the private
 * startActivity(Int). Outside scan mode it opens VideoLecturesActivity with a RESOURCE_TYPE; in
 * scan mode it hands off to handleScan, which opens chapter-specific screens. The fromScan flag
 * and chapterId are read once in initViews, and they steer createList, both tap handlers and
 * handleScan.
 */
package com.dorvimex.ebook.ui.activities.resources

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.adapter.ResourceAdapter
import com.dorvimex.ebook.databinding.ActivityResourcBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.GetLongShortChapterResponseModelItem
import com.dorvimex.ebook.models.ScannerResultModel
import com.dorvimex.ebook.ui.activities.AnimatedChapterActivity
import com.dorvimex.ebook.ui.activities.ebook.EBookActivity
import com.dorvimex.ebook.ui.activities.mcqs.TestYourselfActivity
import com.dorvimex.ebook.ui.activities.mcqs_chapters.McqsChaptersActivity
import com.dorvimex.ebook.ui.activities.past_paper.PastPaperActivity
import com.dorvimex.ebook.ui.activities.video_lecture.VideoDetail
import com.dorvimex.ebook.ui.activities.video_lectures.VideoLecturesActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import pgc.elarn.pgcelearn.view.activities.long_short.LSQuesActivity
import utils.BaseActivity

class ResourcActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityResourcBinding
    /**
     * This is the list instance passed to ResourceAdapter. In non-scan mode setAdapter runs before
     * createList fills it, so the adapter gets the list while it is still empty.
     */
    var resourceList = ArrayList<ResourceModel>()
    var fromScan = false
    /**
     * Stays empty outside scan mode. In scan mode it is set from the API response and passed under
     * CHAPTER_NAME, DATA and subjTitle in handleScan.
     */
    var chapterName = ""
    /**
     * Set from the ID extra. While it is null, handleScan does nothing, so every scan-mode route
     * needs this extra.
     */
    var chapterId:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityResourcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        ST.handleHeader(mAct, binding.resourcesTB.root)
        binding.resourcesTB.titleTV.text = getString(R.string.resources_)
        // An absent ID extra leaves chapterId null rather than replacing it.
        intent.getStringExtra("ID")?.let {
            chapterId = it
        }

        fromScan = intent.getBooleanExtra("FROM_SCAN", false)
        // Scan mode does not attach the adapter here. setAdapter runs only from a successful API
        // response that has data. With no connection, a failed call or an empty result, the grid
        // never gets an adapter.
        if(fromScan){
            makeApiCall()
        }else{
            setAdapter()
        }
        clickListeners()
        createList()
    }

    private fun setAdapter() {
        binding.resourceRV.layoutManager = GridLayoutManager(mAct, 2)
        val adapter = ResourceAdapter(mAct, resourceList) {
            // Routes by comparing the tapped title with localized string resources. Titles in
            // createList must come from the same resources, and a title with no branch here does
            // nothing.
            when (it.title) {
                getString(R.string.e_book) -> {
                    startActivity(ST.E_BOOK)
                }
                getString(R.string.smart_learning) -> {
                    startActivity(ST.SMART_VIDEO)
                }
                getString(R.string.video_lectures) -> {
                    startActivity(ST.VIDEO_LECTURE)
                }

                // Outside scan mode, MCQs open McqsChaptersActivity through mcqsActivity instead
                // of the generic VideoLecturesActivity route.
                getString(R.string.MCQs) -> {
                    if(fromScan){
                        startActivity(ST.MCQS)
                    }else{
                        mcqsActivity()
                    }
                }
                getString(R.string.short_question) -> {
                    startActivity(ST.SHORT_QUESTION)
                }
                getString(R.string.long_questions) -> {
                    startActivity(ST.LONG_QUESTION)
                }
                getString(R.string.past_papers) -> {
                    // Past papers open PastPaperActivity directly, whatever the mode. createList
                    // adds this entry only outside scan mode.
                    ST.startActivity(
                        mAct,
                        PastPaperActivity::class.java,
                        ST.START_ACTIVITY
                    )
                }
                getString(R.string.three_d_models) -> {
                    startActivity(ST.ANIMATED_DIAGRAM)
                }
            }
        }
        binding.resourceRV.adapter = adapter
    }

    /**
     * Scan mode leaves out the e-book and past papers entries. A scanned chapter has no route for
     * them in handleScan. Only scan mode adds the 3D models entry, which handleScan routes.
     */
    private fun createList() {
        if (!fromScan) resourceList.add(ResourceModel(getString(R.string.e_book), R.drawable.ebook))
        resourceList.add(ResourceModel(getString(R.string.smart_learning), R.drawable.smart_learning))
        resourceList.add(ResourceModel(getString(R.string.video_lectures), R.drawable.video_lecture))
        resourceList.add(ResourceModel(getString(R.string.MCQs), R.drawable.ic_mcq_new))
        resourceList.add(
            ResourceModel(
                getString(R.string.short_question),
                R.drawable.short_questions
            )
        )
        resourceList.add(
            ResourceModel(
                getString(R.string.long_questions),
                R.drawable.ic_long_question_new
            )
        )
        if (!fromScan) resourceList.add(ResourceModel(getString(R.string.past_papers), R.drawable.past_papers))
        if (fromScan) resourceList.add(ResourceModel(getString(R.string.three_d_models), R.drawable.ic_three_d_model))

    }

    /**
     * These are fixed cards in the layout, separate from the grid. Each one uses onClick below.
     */
    private fun clickListeners() {
        binding.longQuestionCV.setOnClickListener(this)
        binding.videoLectureCV.setOnClickListener(this)
        binding.shortQuestionCV.setOnClickListener(this)
        binding.eBookCV.setOnClickListener(this)
        binding.mcqsCV.setOnClickListener(this)
        binding.smartLearningCV.setOnClickListener(this)
        binding.pastPaperCV.setOnClickListener(this)
    }

    /**
     * icon holds a drawable resource id, for example R.drawable.ebook.
     */
    data class ResourceModel(
        val title: String,
        val icon: Int
    )

    /**
     * Matches the clicked view by identity against the binding's cards. A view not listed here is
     * ignored.
     */
    override fun onClick(click: View?) {
        when (click) {
            binding.longQuestionCV -> {
                startActivity(ST.LONG_QUESTION)
            }
            binding.videoLectureCV -> {
                startActivity(ST.VIDEO_LECTURE)
            }
            binding.shortQuestionCV -> {
                startActivity(ST.SHORT_QUESTION)
            }
            binding.smartLearningCV -> {
                startActivity(ST.SMART_VIDEO)
            }
            binding.mcqsCV -> {
                // Same split as in the grid: handleScan's MCQS route in scan mode,
                // McqsChaptersActivity otherwise.
                if(fromScan){
                    startActivity(ST.MCQS)
                }else{
                    mcqsActivity()
                }
            }
            binding.pastPaperCV -> {
                ST.startActivity(
                    mAct,
                    PastPaperActivity::class.java,
                    ST.START_ACTIVITY
                )
            }
            // The e-book card opens EBookActivity directly. The grid's e-book entry instead goes
            // through startActivity(ST.E_BOOK).
            binding.eBookCV -> {
                ST.startActivity(
                    mAct,
                    EBookActivity::class.java,
                    ST.START_ACTIVITY
                )
            }
        }
    }

    /**
     * Takes a resource-type constant from ST, not an Intent, so it does not replace
     * Activity.startActivity. In scan mode the chapter-specific handleScan route is used.
     * Otherwise VideoLecturesActivity opens with RESOURCE_TYPE set to i.
     */
    private fun startActivity(i: Int) {
        if(fromScan){
            handleScan(i)
            return
        }
        val bundle = Bundle()
        bundle.putInt("RESOURCE_TYPE", i)
        ST.startActivityWithDataBundle(
            mAct,
            VideoLecturesActivity::class.java,
            bundle,
            ST.START_ACTIVITY
        )
    }

    /**
     * Handles only the long and short question, smart video and video lecture, MCQS and
     * ANIMATED_DIAGRAM constants. Any other value, such as E_BOOK, starts nothing. Each route
     * opens its screen with CHAPTER_NAME set to chapterName.
     */
    fun handleScan(i: Int) {
        chapterId?.let {
            val bundle = Bundle()
            bundle.putString("CHAPTER_NAME", chapterName)
            if (i== ST.LONG_QUESTION || i == ST.SHORT_QUESTION){
                bundle.putBoolean("FROM_SCAN", fromScan)
                // Wraps the chapter name and chapter id with isLong, isShort and video all set to
                // 1. It is passed to LSQuesActivity as JSON under DATA.
                val model = GetLongShortChapterResponseModelItem(chapterName, it,
                    isLong = 1,
                    isShort = 1,
                    video = 1)
                bundle.putString("DATA", Gson().toJson(model))
                // "3" asks for long questions, "2" for short ones
                if(i == ST.LONG_QUESTION){
                    bundle.putString("questionsType", "3")
                }else{
                    bundle.putString("questionsType", "2")
                }
                // TYPE carries the ST constant itself, so the next screen can tell long questions
                // from short ones as well as from questionsType.
                bundle.putInt("TYPE", i)
                bundle.putString("subjTitle", chapterName)
                ST.startActivityWithDataBundle(
                    mAct,
                    LSQuesActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
            }else if (i== ST.SMART_VIDEO || i == ST.VIDEO_LECTURE){
                bundle.putBoolean("FROM_SCAN", fromScan)
                // The video screen gets the chapter id under CHAPTER_ID, while TYPE tells smart
                // video apart from video lectures.
                bundle.putString("CHAPTER_ID", it)
                bundle.putInt("TYPE", i)
                ST.startActivityWithDataBundle(
                    mAct,
                    VideoDetail::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
            } else  if (i== ST.MCQS){
                // TestYourselfActivity receives the chapter id under the key positionID, not
                // CHAPTER_ID.
                bundle.putString("positionID", it)
                bundle.putString("CHAPTER_NAME", chapterName)
                ST.startActivityWithDataBundle(
                    mAct,
                    TestYourselfActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
            }  else  if (i== ST.ANIMATED_DIAGRAM){
                // The 3D model screen gets only the chapter id and the name put at the start of
                // the bundle.
                bundle.putString("CHAPTER_ID", it)
                ST.startActivityWithDataBundle(
                    mAct,
                    AnimatedChapterActivity::class.java,
                    bundle,
                    ST.START_ACTIVITY
                )
            }
        }
    }

    /**
     * Opens VideoLecturesActivity with a fixed RESOURCE_TYPE, like
     * startActivity(ST.SHORT_QUESTION) outside scan mode.
     */
    private fun shortQuestionActivity() {
        val bundle = Bundle()
        bundle.putInt("RESOURCE_TYPE", ST.SHORT_QUESTION)
        ST.startActivityWithDataBundle(
            mAct,
            VideoLecturesActivity::class.java,
            bundle,
            ST.START_ACTIVITY
        )
    }

    private fun videoLectureActivity() {
        val bundle = Bundle()
        bundle.putInt("RESOURCE_TYPE", ST.VIDEO_LECTURE)
        ST.startActivityWithDataBundle(
            mAct,
            VideoLecturesActivity::class.java,
            bundle,
            ST.START_ACTIVITY
        )
    }

    private fun longQuestionsActivity() {
        val bundle = Bundle()
        bundle.putInt("RESOURCE_TYPE", ST.LONG_QUESTION)
        ST.startActivityWithDataBundle(
            mAct,
            VideoLecturesActivity::class.java,
            bundle,
            ST.START_ACTIVITY
        )
    }

    /**
     * The non-scan MCQs route sends RESOURCE_TYPE MCQS to McqsChaptersActivity.
     */
    private fun mcqsActivity() {
        val bundle = Bundle()
        bundle.putInt("RESOURCE_TYPE", ST.MCQS)
        ST.startActivityWithDataBundle(
            mAct,
            McqsChaptersActivity::class.java,
            bundle,
            ST.START_ACTIVITY
        )
    }

    private fun makeApiCall() {
        // Without a connection, only a toast is shown. The loader is never made visible and the
        // grid stays without an adapter.
        if (ST.hasInternetConnection(applicationContext)) {
            val body: RequestBody
            val id = intent.getStringExtra("ID")
            val type = intent.getStringExtra("TYPE")
            binding.loader.loaderCL.visibility = View.VISIBLE

            // request value is "id:type:userId"
            val paramsObj = JSONObject()
            // Joins the extras and the user id with colons. For example, ID "12", TYPE "4" and
            // userId 7 give "12:4:7". Kotlin string joining writes a missing extra or user model
            // as "null".
            paramsObj.put("val",id+':'+type+':'+ ST.getUserModel(mAct)?.userId)
            // The JSON object is parsed again from its own text. The body text is the same as
            // paramsObj.toString().
            body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                JSONObject(paramsObj.toString()).toString()
            )
            val call =
                ST.getApiInterFace().postCall("General/GetTopicInfoUser", body)
            val callBackApi = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    // On failure a toast is shown and chapterName stays empty. The loader is still
                    // hidden below.
                    if (!isSuccess) {
                        ST.showToast(
                            mAct,
                            getString(R.string.something_went_wrong)
                        )
                    } else {
                        try {
                            val jsonType = object : TypeToken<ArrayList<ScannerResultModel>>() {}.type
                            val jsonArray: ArrayList<ScannerResultModel> = Gson().fromJson(response, jsonType)
                            // Only the first element's data field is used. Its value becomes the
                            // chapter name and the toolbar title, and the adapter is attached.
                            if(jsonArray.isNotEmpty()){
                                jsonArray[0].data?.let {
                                    chapterName = it
                                    setAdapter()
                                    binding.resourcesTB.titleTV.text = chapterName
                                }
                            }
                        } catch (e: Exception) {
                            // A response that does not parse as a list of ScannerResultModel is
                            // logged and otherwise ignored, so the grid stays without an adapter.
                            Log.d("", "Exception")
                        }
                    }
                    // Runs after both success and failure because it sits outside the try block,
                    // so the loader always closes once a response arrives.
                    binding.loader.loaderCL.visibility = View.GONE
                }

            }
            val networkchapterDataManager =
                NetworkDataManager(
                    mAct, call, ST.getClient(), callBackApi
                )
            ST.makePostCall(networkchapterDataManager)
        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }
}
