/*
 * Lets the user enter a new mobile number and request a one-time code for it. initViews prefills
 * the field from the stored user's mobile. editTextFormat then styles the send button by whether
 * the field holds exactly 10 characters, and adds a watcher that restyles the button and attaches
 * or removes its click listener on every edit. A click runs requestOtp, which posts the user id
 * and number to General/GetEbookOtp. On success it saves the number under PHONE_NUMBER and opens
 * CodeVerificationActivity with the number in a bundle, while the loader view covers the call.
 */
package com.dorvimex.ebook.ui.activities.change_number

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonElement
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityChangeNumberBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.ui.activities.code_verification.CodeVerificationActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity

class ChangeNumberActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityChangeNumberBinding
    /**
     * Holds the stored mobile with its prefix removed, and is set only in the prefix branches
     * below.
     */
    private var newMob = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.visibility = View.INVISIBLE
        binding.headerV.rightIV.visibility = View.INVISIBLE
        ST.handleHeader(mAct, binding.headerV.root)
        // For example, a stored "03001234567" starts with "0", so substring(1) gives "3001234567",
        // ten characters, which editTextFormat treats as complete. The checks run in this order,
        // so a "+92" number never reaches the "92" branch. Any exception here is swallowed,
        // leaving the field as it was.
        try {
            val mobile = ST.getUserModel(mAct)?.mobile
            // Strip the leading 0 or country code so only the local number is shown
            if (!mobile.isNullOrEmpty()) {
                if (ST.getUserModel(mAct)?.mobile!!.startsWith("0")) {
                    newMob = mobile.substring(1)
                    binding.numberET.setText(newMob)
                } else if (ST.getUserModel(mAct)?.mobile!!.startsWith("+92")) {
                    newMob = mobile.substring(3)
                    binding.numberET.setText(newMob)
                } else if (ST.getUserModel(mAct)?.mobile!!.startsWith("92")) {
                    newMob = mobile.substring(2)
                    binding.numberET.setText(newMob)
                } else {
                    binding.numberET.setText(mobile)
                }
            }
        } catch (_: Exception) {
        }
        editTextFormat()
    }

    /**
     * The first check mirrors afterTextChanged, so a prefilled ten-character number enables the
     * button before any typing. For any other length no listener is set here, so sendBT has none
     * until the watcher attaches one.
     */
    private fun editTextFormat() {
        if (binding.numberET.text!!.toString().length != 10) {
            binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt)
            binding.sendBT.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.sendBT.text = "Send OTP"
            binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_stroke)
            binding.numTV.setTextColor(ContextCompat.getColor(this, R.color.colorGrey))
        } else {
            binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt_blue)
            binding.sendBT.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.sendBT.text = "Send OTP >"
            binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_dark)
            binding.numTV.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
            binding.sendBT.setOnClickListener(this)
        }
        // Inside this object `this` is the watcher itself, not the activity. It implements
        // OnClickListener so it can be passed to sendBT, and its onClick calls requestOtp just as
        // the activity's does.
        binding.numberET.addTextChangedListener(object : TextWatcher, View.OnClickListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Length is the only check, so any ten characters enable sending. Going below or
                // above ten detaches the click listener, so taps do nothing.
                if (s.length != 10) {
                    binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt)
                    binding.sendBT.setTextColor(ContextCompat.getColor(this@ChangeNumberActivity, R.color.white))
                    binding.sendBT.text = "Send OTP"
                    binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_stroke)
                    binding.numTV.setTextColor(ContextCompat.getColor(this@ChangeNumberActivity, R.color.colorGrey))
                    binding.sendBT.setOnClickListener(null)
                } else {
                    binding.sendBT.setBackgroundResource(R.drawable.bg_sendbt_blue)
                    binding.sendBT.setTextColor(ContextCompat.getColor(this@ChangeNumberActivity, R.color.white))
                    binding.sendBT.text = "Send OTP >"
                    binding.relativeET.setBackgroundResource(R.drawable.bg_edittext_dark)
                    binding.numTV.setTextColor(ContextCompat.getColor(this@ChangeNumberActivity, R.color.colorGreen))
                    binding.sendBT.setOnClickListener(this)
                }
            }

            override fun onClick(v: View?) {
                requestOtp()
            }
        })
    }

    override fun onClick(v: View?) {
        requestOtp()
    }

    fun requestOtp() {
        // Without a connection no request is made and nothing is shown.
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            Log.d("ALERT_URL", "")
            val params = JSONObject()
            // Sends "<userId>:0<number>". For example, user id 42 and field text "3001234567" give
            // "42:03001234567", which restores the 0 that initViews stripped. A null user model
            // makes the id part the text "null".
            params.put("val", ST
                .getUserModel(mAct)?.userId.toString() + ":" + "0" + binding.numberET.text)
            // Round-tripping through JSONObject yields the same JSON text, which becomes the
            // request body with a JSON media type.
            val jsonParams = JSONObject(params.toString()).toString()
            val body = jsonParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> =
                ST.getApiInterFace().postCall("General/GetEbookOtp", body)
            val nw = NetworkDataManager(
                mAct,
                call,
                ST.getClient(),
                object : ApiCallListener {
                    // On success the bundle and the PHONE_NUMBER preference get the field text
                    // without the added 0. Exceptions while starting the next screen are only
                    // logged. The loader is hidden after both success and failure.
                    override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                        if(isSuccess){
                            try {
                                val bundle = Bundle()
                                bundle.putString("PHONE_NUMBER", binding.numberET.text.toString())
                                ST.setMyStringPref(mAct,"PHONE_NUMBER",binding.numberET.text.toString())
                                ST.startActivityWithDataBundle(
                                    mAct, CodeVerificationActivity::class.java,
                                    bundle, ST.START_ACTIVITY
                                )
                            } catch (e: Exception) {
                                Log.d("", "Exception")
                            }
                        }
                        binding.loader.loaderCL.visibility = View.GONE

                    }

                })
            ST.makePostCall(nw)
        }

    }
}
