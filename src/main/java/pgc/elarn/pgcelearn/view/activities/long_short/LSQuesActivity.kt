/*
 * Loads and lists one chapter's questions. initViews sets the header title, reads the chapter id
 * from the DATA JSON and the question type, then calls getQuestions. getQuestions posts both
 * values and decodes the reply into GetLS_QuesionsResponseItem objects. It fills each one's
 * answerData from its answers string and hands the list to LSQuesAdapter. The loader stays visible
 * from the request until the listener runs.
 */
package pgc.elarn.pgcelearn.view.activities.long_short

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.ebook.R
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.GetLS_QuesionsResponseItem
import com.dorvimex.ebook.models.GetLongShortChapterResponseModelItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter.Ls_ques_AnswerModel
import utils.BaseActivity

/**
 * The short ("2") or long ("3") questions of one chapter, each with a button that shows or hides its
 * answer. DATA holds the chapter as JSON (its id and fullName), questionsType the question type and
 * subjTitle the header title.
 */
class LSQuesActivity : BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var loader: View
    /**
     * Stays null when DATA is absent, and the payload then starts with the word null.
     */
    var chapterId: String? = null
    /**
     * Empty when the extra is missing, so the payload ends in a bare colon, as in 7:.
     */
    var questionsType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lsques)
        initViews()
    }

    private fun initViews() {
        val header = findViewById<View>(R.id.headerV)
        // A missing subjTitle leaves the title empty.
        header.findViewById<TextView>(R.id.titleTV).text = intent.getStringExtra("subjTitle")
        ST.handleHeader(mAct, header)
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        loader = findViewById(R.id.loader)

        intent.getStringExtra("DATA")?.let {
            // Only id is read from the chapter JSON. Text that is not valid JSON throws here,
            // where no try surrounds the call.
            chapterId = Gson().fromJson(it, GetLongShortChapterResponseModelItem::class.java).id
        }
        questionsType = intent.getStringExtra("questionsType") ?: ""
        getQuestions()
    }

    private fun getQuestions() {
        if (ST.hasInternetConnection(applicationContext)) {
            loader.visibility = View.VISIBLE
            // The value is "<chapterId>:<questionsType>", for example "7:2" for chapter 7's short
            // questions.
            val json = JSONObject()
            json.put("val", "$chapterId:$questionsType")
            val requestBody =
                json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call = ST.getApiInterFace().postCall("General/GetQuestionWAnswers", requestBody)

            val apiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val list = Gson().fromJson<ArrayList<GetLS_QuesionsResponseItem>>(
                                response,
                                object : TypeToken<ArrayList<GetLS_QuesionsResponseItem>>() {}.type
                            )
                            // Each question's answers come as a JSON array in a string.
                            list.forEach {
                                it.answerData = Gson().fromJson(it.answers, Ls_ques_AnswerModel::class.java)
                            }
                            // The adapter is set only after every question's answers decode. One
                            // bad answers string throws into the catch, which logs and leaves the
                            // list empty without a toast.
                            recyclerView.adapter = LSQuesAdapter(mAct, list)
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    } else {
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                    // Hidden after success, failure and caught exceptions alike.
                    loader.visibility = View.GONE
                }
            }
            ST.makePostCall(NetworkDataManager(mAct, call, ST.getClient(), apiCallListener))
        } else {
            // When offline, nothing is requested and the loader is never shown.
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
        }
    }
}
