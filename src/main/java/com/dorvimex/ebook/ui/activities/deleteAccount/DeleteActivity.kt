/*
 * Lets the user delete their account after typing a confirmation phrase. Tapping confirm checks
 * the text field, and only a case-insensitive match of "Delete Me" reaches deleteAccount. If
 * online, deleteAccount shows a loader, posts the stored user id to RemoveEbookUser, and handles
 * the reply in an ApiCallListener. A matching reply clears all preferences and opens the login
 * screen with the back stack cleared.
 */
package com.dorvimex.ebook.ui.activities.deleteAccount

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityDeleteBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.CountedModel
import com.dorvimex.ebook.ui.activities.login.LoginActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity

class DeleteActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityDeleteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.headerV.rightIV.visibility = View.INVISIBLE
        binding.headerV.titleTV.text = getString(R.string.settings)
        ST.handleHeader(mAct, binding.headerV.root)
        setListener()
    }

    private fun setListener() {
        binding.confirmBT.setOnClickListener(this)
    }

    private fun deleteAccount() {
        if (ST.hasInternetConnection(applicationContext)) {
            binding.loader.loaderCL.visibility = View.VISIBLE
            val params = JSONObject()
            // If no user model is stored, the safe call yields null and toString() turns it into
            // the text "null", which is then sent as val.
            params.put("val",ST.getUserModel(mAct)?.userId.toString())
            val body = JSONObject(params.toString()).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val call = ST.getApiInterFace().postCall("ApiCall/RemoveEbookUser",body)
            val networkManager = NetworkDataManager(
                mAct, call, ST.getClient(),
                object : ApiCallListener {
                    override fun onCallRes(
                        response: String,
                        message: String,
                        isSuccess: Boolean
                    ) {
                        if (isSuccess) {
                            try {
                                val listType = object : TypeToken<ArrayList<CountedModel>>() {

                                }.type
                                // Malformed JSON throws into the catch below. An empty response
                                // makes fromJson return null, so isNotEmpty throws and is caught
                                // the same way.
                                val list = Gson().fromJson<ArrayList<CountedModel>>(response,listType)
                                    if(list.isNotEmpty()){
                                        val counted = list[0].counted
                                        // Only the first element's counted is checked, and the
                                        // session is cleared only when it equals 900. Any other
                                        // reply just hides the loader.
                                        if(counted!=null && counted == 900){
                                            ST.removeAllPref(mAct)
                                            // Clearing the back stack means back navigation cannot
                                            // return to this screen.
                                            ST.startActivity(mAct,LoginActivity::class.java,ST.START_ACTIVITY_WITH_CLEAR_BACK_STACK)
                                        }
                                    }
                            } catch (e: Exception) {
                                Log.d("","Exception")
                                ST.showToast(mAct,getString(R.string.something_went_wrong))
                            }
                        } else {
                            ST.showToast(mAct,getString(R.string.something_went_wrong))
                        }
                        // This runs after success, a parse failure or a failed call, so the loader
                        // always hides once the listener fires.
                        binding.loader.loaderCL.visibility = View.GONE
                    }
                }
            )
            // The request is dispatched here, and the listener above runs later with its result.
            ST.makePostCall(networkManager)
        } else {
            // Without a connection no request is made and the loader is never shown.
            ST.showToast(mAct,getString(R.string.please_check_your_intenet_connection))
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.confirmBT) {
            // An empty field gets its own prompt. Any other text that differs from the phrase,
            // ignoring case, is rejected: "delete me" passes, but "Delete Me " with a trailing
            // space fails.
            if (binding.editText.text.toString().isEmpty()) {
                ST.showToast(mAct, "Please enter Delete Me")
            } else if (!binding.editText.text.toString().equals("Delete Me", true)) {
                ST.showToast(mAct, "Incorrect Spellings")
            } else {
                deleteAccount()
            }
        }
    }
}
