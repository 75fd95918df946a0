/*
 * Lets the user enter a 10-character phone number, restyles the submit button as the length
 * changes, and posts the number together with the stored user id. onCreate inflates the binding
 * and calls initViews, which calls editTextFormat to apply the idle styling and attach a text
 * watcher. The watcher switches the button between idle and active looks, and attaches or removes
 * its click handler, on every edit. A tap reaches updateMobile, whose NetworkDataManager callback
 * reads the first CountedModel in the reply. When its counted value is 900, the number is saved
 * into the stored user model and BooksActivity is opened.
 */
package com.dorvimex.ebook.ui.activities.changenew_phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityChangeNewPhoneBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.CountedModel
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import java.util.ArrayList
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

class ChangeNewPhoneActivity : BaseActivity(),View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChangeNewPhoneBinding

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeNewPhoneBinding.inflate(layoutInflater)
        // setContentView must come before initViews so the header and input views being styled are
        // the ones on screen.
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.visibility = View.INVISIBLE
        binding.headerV.rightIV.visibility = View.INVISIBLE
        ST.handleHeader(mAct, binding.headerV.root)
        editTextFormat()
    }

    private fun editTextFormat() {
        // Applies the same look as the length-not-10 branch of the watcher, so the screen opens in
        // the idle state.
        binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt)
        binding.sendBT.setTextColor(ContextCompat.getColor(mAct, R.color.white))
        binding.sendBT.text = "Submit"
        binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_stroke)
        binding.numTV.setTextColor(ContextCompat.getColor(mAct, R.color.colorGrey))

        binding.sendBT.setOnClickListener(null)
        // Until the first edit, the activity's own onClick handles taps, which shows the
        // invalid-number toast for anything but 10 characters.
        binding.sendBT.setOnClickListener(this)
        // The anonymous object implements both TextWatcher and View.OnClickListener, so `this`
        // inside it refers to this object, not the activity.
        binding.numberET.addTextChangedListener(object : TextWatcher, View.OnClickListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the character count is checked: 9 or 11 characters both give the idle
                // state, and any 10 characters give the active state.
                if (s.length != 10) {
                    binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt)
                    binding.sendBT.setTextColor(
                        ContextCompat.getColor(
                            mAct,
                            R.color.white
                        )
                    )
                    binding.sendBT.text = "Submit"
                    binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_stroke)
                    binding.numTV.setTextColor(
                        ContextCompat.getColor(
                            mAct,
                            R.color.colorGrey
                        )
                    )
                    // With the listener removed, a tap does nothing at all, not even the toast,
                    // until the length is back to 10.
                    binding.sendBT.setOnClickListener(null)
                } else {
                    binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt_blue)
                    binding.sendBT.setTextColor(
                        ContextCompat.getColor(
                            mAct,
                            R.color.white
                        )
                    )
                    binding.sendBT.text = "Submit >"
                    binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_dark)
                    binding.numTV.setTextColor(
                        ContextCompat.getColor(
                            mAct,
                            R.color.colorGreen
                        )
                    )
                    // Attaches this watcher object's onClick, which replaces the activity's
                    // handler from editTextFormat.
                    binding.sendBT.setOnClickListener(this)
                }
            }

            override fun onClick(v: View?) {
                if (binding.numberET.text.toString().length == 10) {
                    updateMobile()
                } else {
                    ST.showToast(mAct, "Please enter valid phone number")
                }
            }
        })
    }

    /**
     * Does nothing, and shows no message, when ST.hasInternetConnection returns false.
     */
    fun updateMobile() {
        if (ST.hasInternetConnection(applicationContext)) {
            // The loader stays visible until onCallRes hides it.
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")

            val jsonObject = JSONObject()
            // Builds "userId:0number"; for user id 42 and input 9876543210 the value is
            // "42:09876543210". A null user model gives the text "null" before the colon.
            jsonObject.put("val", ST.getUserModel(mAct)?.userId.toString() + ":0" + binding.numberET.text.toString())

            // Sends the body {"val": "..."} as UTF-8 JSON.
            val requestedBody = JSONObject(jsonObject.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> =
                ST.getApiInterFace().postCall("General/UpdateEbookMobile", requestedBody)

            val apiCall =
                NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {
                    override fun onCallRes(result: String, message: String, success: Boolean) {
                        // On failure nothing is parsed and no message is shown; only the loader is
                        // hidden.
                        if (success) {
                            try {
                                // The reply must be a JSON array of CountedModel, and only its
                                // first element is read.
                                val type =
                                    object : TypeToken<ArrayList<CountedModel>>() {}.type
                                val list: ArrayList<CountedModel> =
                                    Gson().fromJson(result, type)
                                // A counted value of 900 saves and navigates, 901 shows the
                                // failure toast, and any other value shows nothing.
                                if (list[0].counted == 900) {
                                    val model = ST.getUserModel(mAct)
                                    // Stores the same "0"-prefixed number that was sent, so the
                                    // saved model matches the server value.
                                    model?.mobile = "0" + binding.numberET.text.toString()
                                    ST.saveUserModel(mAct, model)

                                    // Navigation happens before the toast, and the toast uses this
                                    // activity's mAct.
                                    ST.startActivity(
                                        mAct,
                                        BooksActivity::class.java,
                                        ST.START_ACTIVITY_WITH_CLEAR_BACK_STACK
                                    )

                                    ST.showToast(mAct, "Phone number updated!")
                                } else if (list[0].counted == 901) {
                                    ST.showToast(mAct, "Phone Number not updated!")
                                }
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                            }
                        }
                        // Runs for success, failure and caught exceptions alike, so the loader is
                        // always cleared once the callback fires.
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                })
            ST.makePostCall(apiCall)
        }
    }

    /**
     * Checks only sendBT; it uses the same 10-character rule as the watcher's onClick.
     */
    override fun onClick(v: View?) {
        if (v == binding.sendBT) {
            if (binding.numberET.text.toString().length == 10) {
                updateMobile()
            } else {
                ST.showToast(mAct, "Please enter valid phone number")
            }
        }
    }
}
