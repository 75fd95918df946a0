/*
 * Shows a topic's multiple-choice questions one page at a time in a ViewPager2 with swiping turned
 * off, restores the user's saved answers from the server, and saves the answers before the results
 * screen opens. A normal launch calls getUserResponses, whose callback then calls getTopicInfo. A
 * scan launch calls callGetAPI, which loads the questions itself and then calls getUserResponses
 * with a callback. Both paths end in handleApiResult, which applies the saved answers, builds the
 * adapter and fills the past-paper list. The lists and flags held as fields are shared state that
 * the network callbacks, the adapter callbacks and the buttons all read and write. The results
 * button runs updateApiCall, then insertApiCall, and only after both reply opens ResultsActivity,
 * whose result decides whether the screen rebuilds for review, reruns the questions or finishes.
 */
package com.dorvimex.ebook.ui.activities.mcqs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityTestYourselfBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.AllMcqsModel
import com.dorvimex.ebook.models.AttemptedModel
import com.dorvimex.ebook.models.AttemptedModelItem
import com.dorvimex.ebook.models.BoardModel
import com.dorvimex.ebook.models.McqsAnswersOptions
import com.dorvimex.ebook.models.McqsOptionModel
import com.dorvimex.ebook.models.ScannerResultModel
import com.dorvimex.ebook.models.UpdateMcqModel
import com.dorvimex.ebook.ui.activities.reportAnIssue.ReportAnIssueActivity
import com.dorvimex.ebook.ui.activities.results.ResultsActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity
import java.lang.reflect.Type
import java.util.UUID

/**
 * The activity is the one click listener for the navigation buttons, both tabs, the results button
 * and the header back icon; onClick tells them apart by comparing the view with each binding view.
 */
class TestYourselfActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityTestYourselfBinding
    /**
     * True when the FROM_SCAN extra is set. It moves startup to callGetAPI, hides the tabs, and
     * changes how saved answers are applied, counted and saved.
     */
    var fromScan = false
    /**
     * Chooses which list configureButton, onPageSelected and a new adapter work on. It must be set
     * before setAdapter, because the adapter takes its value at creation.
     */
    var isPastPaperSelected: Boolean = false
    /**
     * Index of the shown page. onClick keeps it between 0 and the last index, and setAdapter
     * resets it to 0.
     */
    var currentPosition: Int = 0
    /**
     * Set only from the ResultsActivity result. It is passed to each new adapter, and
     * handleBackPressed leaves at once while it is true.
     */
    var isReview: Boolean = false
    /**
     * Set by any option click and cleared when results open. In a normal launch it decides whether
     * leaving asks to save.
     */
    var changeHappen = false
    var reTake = false
    /**
     * Questions of the topic. Each successful fetch replaces the whole list. A selectedOption of
     * -1 marks an unanswered question, and the counting, saving and back-press code all rely on
     * that value.
     */
    var questionsList = ArrayList<McqsOptionModel>()
    /**
     * Those questions whose boards JSON parses to a non-empty list. It holds the same model
     * objects as questionsList, so fields set through one list are seen through the other.
     */
    var pastPaperList = ArrayList<McqsOptionModel>()
    /**
     * Topic key sent to GetAll, Insert and GetQuestionWAnswersBx. It comes from the positionID
     * extra, where a missing extra becomes the text null through the string template. In scan mode
     * the server's topic id replaces it.
     */
    var chapterID: String = ""
    var chapterName: String = ""
    /**
     * Saved answers parsed from the first response record's operations. handleApiResult matches
     * its items to options by answer id, and updateApiCall matches them to questions by question
     * id.
     */
    var attemptedList = ArrayList<AttemptedModelItem>()
    /**
     * Saved response records returned by GetAll. An empty list makes updateApiCall send an Insert;
     * otherwise it sends an Update that reuses the first record's ids.
     */
    var attemptBaseModel = ArrayList<AllMcqsModel>()

    /**
     * Handles the outcome of ResultsActivity. Any result code other than RESULT_OK leaves the
     * screen as it is.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                val data = it.data
                data?.let {
                    // Both flags are stored before the delayed actions run, so the rebuilt adapter
                    // and handleApiResult see the new values.
                    isReview = data.getBooleanExtra("isReview", false)
                    reTake = data.getBooleanExtra("retake", false)
                    // Only onPageSelected ever shows this button, so it stays hidden until the
                    // last page is selected again.
                    binding.explainationIV.visibility = View.GONE
                    if (fromScan) {
                        if (isReview) {
                            // performClick goes through onClick, so the All tab colours,
                            // isPastPaperSelected and a new adapter carrying the review flag are
                            // all set together after 300 ms.
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.allMcqs.performClick()
                            }, 300)
                        } else {
                            // A retake reruns handleApiResult. Its scan branch clears every
                            // question whose saved answer id appears in attemptedList, then the
                            // pager restarts from the first question.
                            if (reTake) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    handleApiResult()
                                }, 300)
                            } else {
                                // A scan result that asks for neither review nor retake closes the
                                // screen.
                                finish()
                            }
                        }
                    } else {
                        // Outside scan mode, every OK result returns to the All tab, in whichever
                        // review mode ResultsActivity reported.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.allMcqs.performClick()
                        }, 300)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestYourselfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.MCQs)

        // chapterID is read before any request is built, because getUserResponses and the save
        // calls use it as the topic key.
        chapterID = "${intent.getStringExtra("positionID")}"
        fromScan = intent.getBooleanExtra("FROM_SCAN", false)
        val passedChapterName = intent.getStringExtra("CHAPTER_NAME")
        passedChapterName?.let {
            chapterName = it
            binding.chapterNameTV.text = chapterName
        }
        ST.handleHeader(
            activity = mAct,
            view = binding.headerV.root
        )

        setListener()
        // A scan launch hides the tab row and the results button and fetches the topic first. A
        // normal launch fetches the saved answers first, and that callback then fetches the
        // questions.
        if (fromScan) {
            binding.allPastLL.visibility = View.GONE
            binding.explainationIV.visibility = View.GONE

            binding.headerV.titleTV.text = getString(R.string.test_yourself)
            callGetAPI()
        } else {
            getUserResponses()
        }
    }

    private fun setListener() {
        binding.nextButton.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.explainationIV.setOnClickListener(this)
        binding.allMcqs.setOnClickListener(this)
        binding.pastPapers.setOnClickListener(this)
        binding.headerV.backIV.setOnClickListener(this)

        // Keeps one page on each side of the current page laid out.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // resize the pager to the measured height of the selected page's content
                val pageView = (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)
                // Posted so the page has its laid-out width. Measuring with an exact width and an
                // unspecified height gives the content's natural height.
                pageView?.post {
                    pageView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            pageView.width,
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Assigning layoutParams requests a new layout, so it is done only when the
                    // measured height differs from the current one.
                    if (binding.viewPager.layoutParams.height != pageView.measuredHeight) {
                        binding.viewPager.layoutParams =
                            binding.viewPager.layoutParams.apply { height = pageView.measuredHeight }
                    }
                }
                try {
                    // The results button appears once the last question of the shown tab is
                    // reached. Only the result callback hides it again.
                    if ((if (isPastPaperSelected) pastPaperList else questionsList).size - 1 == position) {
                        binding.explainationIV.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Builds a new adapter on every call. isReview, fromScan and isPastPaperSelected are read at
     * this moment, so a change to any of them takes effect only through a later setAdapter call.
     */
    private fun setAdapter(list: ArrayList<McqsOptionModel>) {
        val adapter = NewMcqsAdapter(mAct, list, isReview, fromScan,
            isPastPaperSelected, object : NewMcqsAdapter.OnOptionClicked {
                override fun onOptionClicked(
                    position: Int,
                    model: McqsOptionModel,
                    isCorrect: Boolean
                ) {
                    // Only marks that something changed; handleBackPressed uses this mark to offer
                    // saving.
                    changeHappen = true
                }

                override fun reportAnIssue(position: Int, model: McqsOptionModel) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("CHAPTER_NAME", chapterName)
                        // The question number is 1-based, so pager position 0 is reported as
                        // question 1.
                        bundle.putInt("QUESTION_NUMBER", position + 1)
                        bundle.putString("QUESTION_ID", model.qid)
                        bundle.putString(
                            "FROM", getString(R.string.MCQs)
                        )
                        ST.startActivityWithDataBundle(
                            mAc = mAct,
                            aClass = ReportAnIssueActivity::class.java,
                            bundle = bundle,
                            status = ST.START_ACTIVITY
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        )
        binding.viewPager.adapter = adapter
        // With swiping off, pages change only through the next and previous buttons, which keeps
        // currentPosition in step with the pager.
        binding.viewPager.isUserInputEnabled = false

        // After 100 ms the pager returns to page 0 and the button visibility is recomputed for the
        // list that was just attached.
        Handler(Looper.getMainLooper()).postDelayed({
            currentPosition = 0
            try {
                binding.viewPager.setCurrentItem(currentPosition, false)
                configureButton()
            } catch (e: Exception) {
            }
        }, 100)
    }

    /**
     * Shows prev except on the first page and next except on the last page of the shown list, then
     * moves the pager. With 5 questions and currentPosition 4, prev is visible and next is hidden.
     * With an empty list the last index is -1, so next stays visible.
     */
    private fun configureButton() {
        val list = if (isPastPaperSelected) pastPaperList else questionsList
        if (list != null) {
            if (list.size == 1) {
                binding.prevButton.visibility = View.INVISIBLE
            }
            if (currentPosition == 0) {
                binding.prevButton.visibility = View.INVISIBLE
            } else {
                binding.prevButton.visibility = View.VISIBLE
            }

            if (currentPosition == list.size - 1) {
                binding.nextButton.visibility = View.INVISIBLE
            } else {
                binding.nextButton.visibility = View.VISIBLE
            }
            // This assignment scrolls smoothly, unlike the non-animated jump in setAdapter.
            binding.viewPager.currentItem = currentPosition
        }
    }

    /**
     * Fetches the scanned topic by posting "ID:TYPE:userId", taken from the intent extras and the
     * user model. A null user model puts the text null in the last segment. Whatever the status,
     * the loader is hidden at the end of the callback, although getUserResponses shows it again.
     */
    private fun callGetAPI() {

        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            val topicId = intent.getStringExtra("ID")
            val type = intent.getStringExtra("TYPE")
            val jsonObject = JSONObject()
            jsonObject.put("val", "${topicId}:${type}:${ST.getUserModel(mAct)?.userId}")
            val gsonObject = JSONObject(jsonObject.toString())
            val jsonObjectString = gsonObject.toString()
            val body =
                jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBodyCall = ST.getApiInterFace().postCall("General/GetTopicInfoUser", body)
            val manager = NetworkDataManager(mAct, responseBodyCall, ST.getClient(),
                object : ApiCallListener {
                    override fun onCallRes(response: String, message: String, status: Boolean) {
                        if (status) {
                            try {
                                val listType: Type =
                                    object : TypeToken<ArrayList<ScannerResultModel?>?>() {}.type
                                val list = Gson().fromJson<ArrayList<ScannerResultModel>>(
                                    response,
                                    listType
                                )
                                if (list.isNotEmpty()) {
                                    // The topic id from the server replaces chapterID before
                                    // getUserResponses runs, because getUserResponses builds its request key
                                    // from chapterID. Only the first result is used.
                                    val topicId = list[0].topicID
                                    topicId?.let {
                                        chapterID = it
                                    }
                                    // data is itself a JSON string of questions, so it is parsed
                                    // in a second step. When data is null, nothing further happens
                                    // and getUserResponses is not called.
                                    list[0].data?.let { data ->
                                        val listType: Type =
                                            object : TypeToken<ArrayList<McqsOptionModel?>?>() {}.type
                                        questionsList =
                                            Gson().fromJson<ArrayList<McqsOptionModel>>(
                                                data,
                                                listType
                                            )
                                        list[0].title?.let {
                                            chapterName=it
                                            binding.chapterNameTV.text = chapterName
                                        }
                                        // handleApiResult runs only when getUserResponses reports
                                        // success. In scan mode getUserResponses does not fetch the
                                        // topic again.
                                        getUserResponses {
                                            if (it) {
                                                handleApiResult()
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                            }
                        } else {
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                        }
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(manager)
        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }

    /**
     * Applies saved answers to questionsList and then shows the list. Each question's answers JSON
     * is parsed, and an option matches when its answer id equals an attempted item's answerId. In
     * a normal launch the match is restored as the selection; in a scan launch the question is
     * reset to unanswered. Example: options a1, a2, a3 and a saved item a2 give selectedOption 1
     * and answerID a2, plus isCorrect true when a2 has isCorrect 1.
     */
    internal fun handleApiResult() {
        try {
            questionsList?.let {
                val map = hashMapOf<Int, Int>()
                try {
                    // An exception on any question, such as unparsable answers, ends the loop for
                    // all remaining questions, but the adapter is still built below.
                    for (i in 0..questionsList.size - 1) {
                        val listType: Type =
                            object : TypeToken<ArrayList<McqsAnswersOptions?>?>() {}.type
                        val answerList = Gson().fromJson<ArrayList<McqsAnswersOptions>>(
                            questionsList[i].answers,
                            listType
                        )
                        if (attemptedList.isNotEmpty()) {
                            var position = -1
                            answerList.forEach {
                                position++
                                attemptedList.forEach { attemptModel ->
                                    if (attemptModel.answerId == answerList[position].answerId) {
                                        if (!fromScan) {
                                            // isCorrect is only ever set to true on this path; a
                                            // question whose matched option is not correct keeps
                                            // its previous value.
                                            questionsList[i].selectedOption = position
                                            questionsList[i].answerID = answerList[position].answerId
                                            if (answerList[position].isCorrect == 1) {
                                                questionsList[i].isCorrect = true
                                            }
                                        } else {
                                            // All three fields are reset, so the question counts
                                            // as unanswered for insertApiCall, updateApiCall and
                                            // handleBackPressed.
                                            questionsList[i].selectedOption = -1
                                            questionsList[i].answerID = ""
                                            questionsList[i].isCorrect = false
                                        }
                                    }
                                }
                                val selectedItem =
                                    attemptedList.filter {
                                        it.answerId.equals(
                                            answerList[position].answerId,
                                            true
                                        )
                                    }
                                if (selectedItem.isNotEmpty()) {
                                    map.put(i, position)
                                }
                            }
                        }
                    }
                    Log.i("attempted", attemptedList.toString())
                    Log.i("map", map.toString())
                } catch (e: Exception) {

                }
            }

            // setAdapter runs even when questionsList is empty; mainLL is then left in whatever
            // state it was in.
            setAdapter(questionsList)
            handlePastPaperList()
            if (questionsList.size > 0) {
                binding.mainLL.visibility = View.VISIBLE
            }
        } catch (e: NullPointerException) {

        }
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000)
    }

    /**
     * Loads the user's saved response records by posting "userId:chapterID". On success the
     * records go into attemptBaseModel and the first record's operations JSON into attemptedList,
     * and callBack receives true. A null parse result or any other exception skips callBack. In a
     * normal launch getTopicInfo follows whatever the status, so the questions still load when
     * this call fails.
     */
    fun getUserResponses(callBack: ((Boolean) -> Unit)? = null) {
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")
            val jsonObject = JSONObject()
            jsonObject.put("val", "${ST.getUserModel(mAct)?.userId}:${chapterID}")
            val gsonObject = JSONObject(jsonObject.toString())
            val jsonObjectString = gsonObject.toString()
            val body =
                jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBodyCall = ST.getApiInterFace().postCall("UserMcqResponse/GetAll", body)
            val manager = NetworkDataManager(mAct, responseBodyCall, ST.getClient(),
                object : ApiCallListener {
                    override fun onCallRes(response: String, message: String, status: Boolean) {
                        binding.loader.loaderCL.visibility = View.GONE
                        if (status) {
                            try {
                                val listType: Type =
                                    object : TypeToken<ArrayList<AllMcqsModel?>?>() {}.type
                                val list = Gson().fromJson<ArrayList<AllMcqsModel>>(
                                    response,
                                    listType
                                )!!
                                // attemptBaseModel is replaced even by an empty list. In that case
                                // attemptBaseModel[0] throws below, which leaves attemptedList as
                                // it was.
                                attemptBaseModel = list
                                try {
                                    val json = JsonParser()
                                    val jsonArray = json.parse(attemptBaseModel[0].operations)
                                    val data =
                                        Gson().fromJson<AttemptedModel>(
                                            jsonArray,
                                            AttemptedModel::class.java
                                        )
                                    // AttemptedModel can be assigned to an
                                    // ArrayList<AttemptedModelItem> field, so the parsed object
                                    // becomes attemptedList directly.
                                    attemptedList = data
                                } catch (e: Exception) {

                                }
                                if (attemptBaseModel.isNotEmpty()) {
                                    for (i in 0 until attemptBaseModel.size) {
                                        val topicId = attemptBaseModel[i].topicId
                                        val userId = attemptBaseModel[i].userId
                                    }
                                }
                                callBack?.invoke(true)
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                            }
                        }
                        if (!fromScan){
                            getTopicInfo(chapterID)
                        }
                    }
                })
            ST.makePostCall(manager)
        }
    }

    /**
     * Fetches a topic's questions and answers by posting "topicID::0". A non-empty result goes to
     * handleApiResult. An empty result still replaces questionsList but skips handleApiResult, so
     * the pager keeps its old adapter.
     */
    fun getTopicInfo(topicID: String) {
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")
            val jsonObject = JSONObject()
            jsonObject.put("val", "${topicID}::0")
            val gsonObject = JSONObject(jsonObject.toString())
            val jsonObjectString = gsonObject.toString()
            val body =
                jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBodyCall =
                ST.getApiInterFace().postCall("General/GetQuestionWAnswersBx", body)
            val manager = NetworkDataManager(mAct, responseBodyCall, ST.getClient(),
                object : ApiCallListener {
                    override fun onCallRes(response: String, message: String, status: Boolean) {
                        if (status) {
                            try {
                                val listType: Type =
                                    object : TypeToken<ArrayList<McqsOptionModel?>?>() {}.type
                                questionsList = Gson().fromJson<ArrayList<McqsOptionModel>>(
                                    response,
                                    listType
                                )
                                if (questionsList.isNotEmpty()) {
                                    handleApiResult()
                                }
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                            }
                        }
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(manager)
        }
    }

    /**
     * A question joins pastPaperList only when its boards JSON is present and parses to a
     * non-empty list; the parsed boards are then stored on the model itself.
     */
    private fun handlePastPaperList() {
        questionsList.forEach { model ->
            val possibleBoards = model.boards
            if (possibleBoards != null) {
                val listType: Type = object : TypeToken<java.util.ArrayList<BoardModel?>?>() {}.type
                val boardList =
                    Gson().fromJson<java.util.ArrayList<BoardModel>>(possibleBoards, listType)
                if (boardList.isNotEmpty()) {
                    model.boardsList = boardList
                    pastPaperList.add(model)
                }
            }
        }
    }

    /**
     * Records one attempt under a fresh UUID, with the number of answered questions in the
     * duration field. For a scan test with saved items, the count is items whose answer is true;
     * otherwise it is questions whose selectedOption is not -1, so 6 answered out of 10 gives 6.
     * callBack receives true once the server replies, whether or not the call succeeded.
     */
    fun insertApiCall(callBack: ((Boolean) -> Unit)? = null) {
        if (ST.hasInternetConnection(applicationContext)) {
            var attemptCount = 0
            try {
                attemptCount = if (fromScan) {
                    if (attemptedList.isEmpty()) {
                        questionsList.count { model -> model.selectedOption != -1 }
                    } else {
                        attemptedList.count { attemptedItem -> attemptedItem.answer == true }
                    }
                } else {
                    questionsList.count { model -> model.selectedOption != -1 }
                }
            } catch (e: java.lang.Exception) {
                callBack?.invoke(true)
            }
            Log.d("ALERT_URL", "")

            val jsonObject = JSONObject()
            jsonObject.put("duration", attemptCount)
            jsonObject.put("mcqAttemptId", UUID.randomUUID().toString())
            jsonObject.put("operationOn", ST.getFormatedDateString())
            jsonObject.put("percentage", -2)
            jsonObject.put("topicId", chapterID)
            jsonObject.put("userId", ST.getUserModel(mAct)?.userId)
            val gsonObject = JSONObject(jsonObject.toString())
            val jsonObjectString = gsonObject.toString()
            val body =
                jsonObjectString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBodyCall = ST.getApiInterFace().postCall("McqAttempted/Insert", body)
            binding.loader.loaderCL.visibility = View.VISIBLE
            val manager = NetworkDataManager(mAct, responseBodyCall, ST.getClient(),
                object : ApiCallListener {
                    override fun onCallRes(response: String, message: String, status: Boolean) {
                        callBack?.invoke(true)
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(manager)
        }
    }

    /**
     * Saves each question's state as an AttemptedModelItem holding the question id, whether the
     * question is answered, and the chosen answer id or an empty string. A normal launch sends a
     * freshly built list. A scan launch keeps attemptedList as the saved copy and sends that list.
     */
    fun updateApiCall(callBack: ((Boolean) -> Unit)? = null) {
        if (ST.hasInternetConnection(applicationContext)) {
            try {

                var list = ArrayList<AttemptedModelItem>()

                if (fromScan) {
                    if (attemptedList.isEmpty()) {
                        questionsList.forEach { model ->
                            val listType: Type =
                                object : TypeToken<ArrayList<McqsAnswersOptions?>?>() {}.type
                            val answerList = Gson().fromJson<ArrayList<McqsAnswersOptions>>(
                                model.answers,
                                listType
                            )
                            // answerId is blank whenever selectedOption is -1, whatever answerID
                            // still holds.
                            val answer = model.selectedOption != -1
                            val answerID = model.answerID
                            // A null qid throws at the !! operator; the outer catch then shows a
                            // toast, and callBack is never invoked.
                            list.add(
                                AttemptedModelItem(
                                    answer = answer,
                                    answerId = if (answer) answerID else "",
                                    isPastPaper = false,
                                    questionId = model.qid!!
                                )
                            )
                        }
                        // Kept as the attempted answers, so that a retake clears them and the next
                        // save merges into them.
                        attemptedList.addAll(list)
                    } else {
                        // Merges current answers into attemptedList. Items whose questionId
                        // matches a question are updated in place. Questions that have no item are
                        // collected once each in map, keyed by qid, and appended. Example: items
                        // for q1 and q2 with questions q1, q2 and q3 update q1 and q2 and append
                        // one new item for q3.
                        val newList = ArrayList<AttemptedModelItem>()
                        val map = hashMapOf<String, AttemptedModelItem>()
                        attemptedList.forEach { model ->
                            questionsList.forEach { answerModel ->
                                if (answerModel.qid == model.questionId) {
                                    var answer = answerModel.selectedOption != -1
                                    val answerID = answerModel.answerID
                                    model.questionId=answerModel.qid!!
                                    model.answerId = if (answer) answerID else ""
                                    model.answer=answer
                                    model.isPastPaper=false
                                } else {
                                    // items skips questions that already have an item, while the
                                    // map check keeps the inner loop from adding the same new
                                    // question once for every existing item.
                                    val items =
                                        attemptedList.count { filterModel -> filterModel.questionId == answerModel.qid }
                                    if (!map.containsKey(answerModel.qid) && items == 0) {
                                        var answer = answerModel.selectedOption != -1
                                        val answerID = answerModel.answerID
                                        map.put(
                                            answerModel.qid!!,
                                            AttemptedModelItem(
                                                answer = answer,
                                                answerId = if (answer) answerID else "",
                                                isPastPaper = false,
                                                questionId = answerModel.qid!!
                                            )
                                        )
                                    }

                                }


                            }
                        }
                        map.forEach { newList.add(it.value) }
                        attemptedList.addAll(newList)
                    }
                } else {
                    questionsList.forEach { model ->
                        val listType: Type =
                            object : TypeToken<ArrayList<McqsAnswersOptions?>?>() {}.type
                        val answerList = Gson().fromJson<ArrayList<McqsAnswersOptions>>(
                            model.answers,
                            listType
                        )
                        val answer = model.selectedOption != -1
                        val answerID = model.answerID
                        list.add(
                            AttemptedModelItem(
                                answer = answer,
                                answerId = if (answer) answerID else "",
                                isPastPaper = false,
                                questionId = model.qid!!
                            )
                        )
                    }
                }

                var jsonObject = JSONObject()
                var type = ""
                // In the scan case where attemptedList was empty, it has just been filled from
                // list, so both branches send the same items.
                var operations: String = if (fromScan && attemptedList.isNotEmpty()) {
                    Gson().toJson(attemptedList)
                } else {
                    Gson().toJson(list)
                }
                // A new record gets a fresh UUID and chapterID. An existing record reuses the
                // first record's ids, and a null id there throws at the !! operator into the outer
                // catch.
                if (attemptBaseModel.isEmpty()) {
                    type = "UserMcqResponse/Insert"
                    jsonObject.put("UserMcqResponseId", UUID.randomUUID().toString())
                    jsonObject.put("topicId", chapterID)
                    jsonObject.put("Operations", operations)
                    jsonObject.put("UserId", ST.getUserModel(mAct)?.userId)
                } else {
                    type = "UserMcqResponse/Update"
                    jsonObject.put("UserMcqResponseId", attemptBaseModel[0].userMcqResponseId!!)
                    jsonObject.put("topicId", attemptBaseModel[0].topicId!!)
                    jsonObject.put("Operations", operations)
                    jsonObject.put("UserId", attemptBaseModel[0].userId!!)
                }
                // Values are read back from jsonObject, and any value that is not a String becomes
                // an empty string. A null user id is removed by org.json's put, so get then throws
                // into the outer catch.
                var updateModel = UpdateMcqModel(
                    UserMcqResponseId = if (jsonObject.get("UserMcqResponseId") is String) jsonObject["UserMcqResponseId"] as String else "",
                    UserId = if (jsonObject.get("UserId") is String) jsonObject["UserId"] as String else "",

                    TopicId = if (jsonObject.get("topicId") is String) jsonObject["topicId"] as String else "",
                    Operations = if (jsonObject.get("Operations") is String) jsonObject["Operations"] as String else ""
                )


                Log.d("ALERT_URL", type)
                val responseBodyCall = ST.getApiInterFace().postCall(type, updateModel)
                // An existing record is sent with putCall; a new record is sent with the postCall
                // built above.
                val putResponseCall = if (attemptBaseModel.isNotEmpty()) {
                    ST.getApiInterFace().putCall(type, updateModel)
                } else {
                    responseBodyCall
                }
                binding.loader.loaderCL.visibility = View.VISIBLE
                val manager = NetworkDataManager(mAct, putResponseCall, ST.getClient(),
                    object : ApiCallListener {
                        override fun onCallRes(response: String, message: String, status: Boolean) {
                            if (status) {
                                try {
                                    // A successful Insert stores the returned record, so the next
                                    // save in this session sends an Update instead of a second
                                    // Insert.
                                    if (attemptBaseModel.isEmpty()){
                                        try {
                                            val action = Gson().fromJson(response, AllMcqsModel::class.java)
                                            attemptBaseModel.add(action)
                                        } catch (e: Exception) {
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d("", "Exception")
                                }
                            }
                            // insertApiCall runs whatever the status, and callBack fires only
                            // after insertApiCall replies.
                            insertApiCall {
                                if (it) {
                                    callBack?.invoke(true)
                                }
                            }
                            binding.loader.loaderCL.visibility = View.GONE

                        }
                    })
                ST.makePostCall(manager)
            } catch (e: Exception) {
                ST.showToast(mAct, "exce" + attemptedList.size)
            }


        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.nextButton -> {
                // Disabling the button for 400 ms drops repeated taps within that window.
                binding.nextButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.nextButton.isEnabled = true
                }, 400)
                // The upper clamp uses questionsList even on the past-paper tab; there,
                // configureButton hides next at the last past-paper question.
                currentPosition++
                if (currentPosition > questionsList.size - 1) {
                    currentPosition = questionsList.size - 1
                }
                configureButton()
            }

            binding.prevButton -> {
                binding.prevButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.prevButton.isEnabled = true
                }, 400)
                currentPosition--
                if (currentPosition < 0) {
                    currentPosition = 0
                }
                configureButton()
            }

            binding.explainationIV -> {
                // ResultsActivity opens only after both the answer save and the attempt insert
                // have replied.
                updateApiCall {
                    if (it) {
                        startResultActivity()
                    }
                }
            }

            binding.allMcqs -> {
                // The flag is set before setAdapter, so the new adapter and configureButton both
                // use the All list.
                allQuestionColor()
                isPastPaperSelected = false
                setAdapter(questionsList)
            }

            binding.pastPapers -> {
                pastPaperColor()
                isPastPaperSelected = true
                setAdapter(pastPaperList)
            }

            binding.headerV.backIV -> {
                handleBackPressed()
            }

        }
    }

    /**
     * A scan test that has an answered question asks for confirmation; with no answered question,
     * or in review, it leaves at once. A normal practice offers to save only if an option was
     * clicked since results last opened. Any exception leads straight to the exit call.
     */
    private fun handleBackPressed() {
        try {
            if (fromScan && !isReview) {
                val selected = questionsList.count { model -> model.selectedOption != -1 }
                if (selected == 0) {
                    ST.finishActivity(mAct)
                } else {
                    ST.showDialog(
                        mAct,
                        getString(R.string.are_you_sure_you_want_to_back_all_your_progress_will_be_lost_if_you_exit_this_screen),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        callBack = {
                            if (it) {
                                ST.finishActivity(mAct)
                            }
                        })
                }

            } else if (isReview) {
                ST.finishActivity(mAct)
            } else {
                if (!changeHappen) {
                    ST.finishActivity(mAct)
                } else {
                    exitDialog()
                }
            }
        } catch (e: Exception) {
            ST.finishActivity(mAct)
        }
    }

    /**
     * Offers three choices: cancel stays, leave exits without saving, and save-and-leave runs
     * updateApiCall and exits only when its callback fires. If updateApiCall sends nothing or
     * fails before sending, the screen stays open after the dialog closes.
     */
    private fun exitDialog() {
        MaterialAlertDialogBuilder(mAct)
            .setTitle(resources.getString(R.string.earning))
            .setMessage(resources.getString(R.string.your_selected_mcq_data_is_not_saved_are_you_sure_want_save))
            .setNeutralButton(resources.getString(R.string.cancel)) { dialog, which ->
                dialog.cancel()
            }
            .setNegativeButton(resources.getString(R.string.leave_practice)) { dialog, which ->
                ST.finishActivity(mAct)
                dialog.cancel()
            }
            .setPositiveButton(
                resources.getString(
                    R.string.save_and_leave_practice
                )
            ) { dialog, which ->
                dialog.cancel()
                updateApiCall {
                    if (it) {
                        ST.finishActivity(mAct)
                    }
                }
            }
            .show()
    }

    /**
     * The system back key follows the same path as the header back icon.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * Scores the whole questionsList whatever tab is shown: 10 questions with 7 marked correct
     * send TOTAL_QUESTIONS 10 and CORRECT_QUESTIONS 7. changeHappen is cleared, so leaving after
     * results asks to save only if options change again.
     */
    private fun startResultActivity() {
        val correct = questionsList.filter { it.isCorrect == true }
        val total = questionsList.size
        val bundle = Bundle()
        bundle.putInt("TOTAL_QUESTIONS", total)
        bundle.putInt("CORRECT_QUESTIONS", correct.size)
        bundle.putBoolean("FROM_SCAN", fromScan)
        bundle.putString("CHAPTER_NAME", chapterName)
        changeHappen = false
        val intent = Intent(this, ResultsActivity::class.java).putExtras(bundle)
        resultLauncher.launch(intent)
    }

    /**
     * Highlights the Past Papers tab and greys the All tab; allQuestionColor does the reverse.
     */
    private fun pastPaperColor() {
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers_green)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.allMcqs.setBackgroundResource(R.drawable.bg_allquestions_grey)
        binding.allMcqs.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))
    }

    private fun allQuestionColor() {
        binding.pastPapers.setBackgroundResource(R.drawable.bg_pastpapers)
        binding.pastPapers.setTextColor(ContextCompat.getColor(this, R.color.colorLightGrey))
        binding.allMcqs.setBackgroundResource(R.drawable.bg_all_questions_colord)
        binding.allMcqs.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
}
