/*
 * Collects a code typed into four boxes and runs up to two server calls through one helper. The
 * first is a verify call; only if its result is 900 does an update call follow, which stores the
 * number in the saved user model and opens the book list. The resend button reuses the same helper
 * with no code. Every call sends a colon-joined value built from the user ID and the number, shows
 * the loader while it runs, and passes the first counted value of the parsed reply to a callback.
 */
package com.dorvimex.ebook.ui.activities.code_verification

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.CountedModel
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

/**
 * Takes the 4-digit code texted for the number chosen on ChangeNumberActivity (PHONE_NUMBER, ten
 * digits without the leading "0"). A verified code updates the user's mobile and returns to the
 * book list; resend asks for a new code.
 */
class CodeVerificationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Ten digits without a leading 0. It is prefixed with 0 both in requests and when saved.
     */
    private var phoneNumber = ""
    private lateinit var codeETs: List<EditText>
    private lateinit var loaderCL: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_verification)
        initViews()
    }

    private fun initViews() {
        val headerV = findViewById<View>(R.id.headerV)
        headerV.findViewById<View>(R.id.titleTV).visibility = View.INVISIBLE
        headerV.findViewById<View>(R.id.rightIV).visibility = View.INVISIBLE
        ST.handleHeader(mAct, headerV)
        // An extra from the starting screen wins. Otherwise the saved PHONE_NUMBER preference is
        // used, and the empty string if that is null too.
        phoneNumber = intent.getStringExtra("PHONE_NUMBER")
            ?: ST.getMyStringPref(mAct, "PHONE_NUMBER", "") ?: ""
        // The order code1 to code4 is the digit order of the code that onClick joins.
        codeETs = listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4).map { findViewById<EditText>(it) }
        loaderCL = findViewById(R.id.loader)
        findViewById<View>(R.id.verifyBT).setOnClickListener(this)
        findViewById<View>(R.id.resendCode).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.verifyBT) {
            val code = codeETs.joinToString("") { it.text.toString() }
            // This counts characters across all boxes. Boxes holding 1, 2 and two empty ones give
            // "12", length 2, so no call is made.
            if (code.length != 4) {
                ST.showToast(mAct, "Please enter the 4-digit code")
            } else {
                verifyCode(code)
            }
        } else if (v?.id == R.id.resendCode) {
            resendCode()
        }
    }

    // Sends {"val":"<userId>:0<number>[:<code>]"} to the path and hands on the first counted value.
    private fun postCall(path: String, code: String?, listener: (Int?) -> Unit) {
        if (ST.hasInternetConnection(applicationContext)) {
            loaderCL.visibility = View.VISIBLE
            val params = JSONObject()
            // For userId 7, phoneNumber "123" and code "4567", the value is "7:0123:4567". Without
            // a code, it ends after the number.
            var value = ST.getUserModel(mAct)?.userId.toString() + ":0" + phoneNumber
            if (code != null) value += ":$code"
            params.put("val", value)
            val body = params.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall(path, body)
            val nw = NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    loaderCL.visibility = View.GONE
                    if (isSuccess) {
                        try {
                            // The reply must be a JSON array of CountedModel. An empty array hands
                            // null to the callback, which the verify and update callbacks treat as
                            // failure.
                            val type = object : TypeToken<ArrayList<CountedModel>>() {}.type
                            val list: ArrayList<CountedModel> = Gson().fromJson(response, type)
                            listener.invoke(list.firstOrNull()?.counted)
                        } catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    } else {
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                }
            })
            ST.makePostCall(nw)
        } else {
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
        }
    }

    private fun verifyCode(code: String) {
        // Only 900 moves on to updateMobile. Any other value, null included, stops here with a
        // message.
        postCall("General/VerifyOtp", code) { counted ->
            if (counted == 900) {
                updateMobile()
            } else {
                ST.showToast(mAct, "Invalid verification code")
            }
        }
    }

    private fun updateMobile() {
        postCall("General/UpdateEbookMobile", null) { counted ->
            if (counted == 900) {
                val model = ST.getUserModel(mAct)
                // The number is saved with its leading 0 restored, the same form the requests
                // send. When no user model is stored, nothing is set and null is passed to
                // saveUserModel.
                model?.mobile = "0$phoneNumber"
                ST.saveUserModel(mAct, model)
                ST.startActivity(mAct, BooksActivity::class.java, ST.START_ACTIVITY_WITH_CLEAR_BACK_STACK)
                ST.showToast(mAct, "Phone number updated!")
            } else {
                ST.showToast(mAct, "Phone Number not updated!")
            }
        }
    }

    private fun resendCode() {
        // The callback ignores the counted value, so any reply that parses, even an empty array,
        // shows the sent message.
        postCall("General/GetEbookOtp", null) {
            ST.showToast(mAct, "A new code has been sent")
        }
    }
}
