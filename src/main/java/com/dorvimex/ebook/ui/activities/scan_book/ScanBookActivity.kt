/*
 * Lets a signed-in user bind a book to their account by entering a book code, and also opens a top
 * menu and a help screen. Clicks go through onClick. Submit runs validation, which rejects an
 * empty code and otherwise calls makeBindBookApiCall. That call posts a JSON body to
 * "ApiCall/BindEbook" and handles the reply in an ApiCallListener. The loader overlay is shown
 * before the request and hidden in the listener for every reply that arrives. The "counted" value
 * in the first element of the parsed reply decides between marking the book as linked and opening
 * BooksActivity, or showing one of two dialogs.
 */
package com.dorvimex.ebook.ui.activities.scan_book

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityScanBookBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.CountedModel
import com.dorvimex.ebook.ui.activities.needHelp.NeedHelpActivity
import com.dorvimex.ebook.ui.activities.settings.SettingsActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import utils.BaseActivity
import utils.Constants
import utils.SingletonClass

class ScanBookActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding: ActivityScanBookBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        clickListeners()
    }

    private fun clickListeners() {
        binding.submitBT.setOnClickListener(this)
        binding.menuIV.setOnClickListener(this)
        binding.needHelpTV.setOnClickListener(this)
    }

    override fun onClick(click: View?) {
      if (click==binding.submitBT){
          validation()
      }else if (click==binding.menuIV){
          popMenu(mAct, binding.menuIV)

      }else if (click==binding.needHelpTV){
          ST.startActivity(mAct, NeedHelpActivity::class.java,ST.START_ACTIVITY)
      }
    }

    /**
     * Returning true from a handler marks the item as consumed. Any id not in the menu returns
     * false.
     */
    fun popMenu(mAct: Activity, view: View) {
        val popup = PopupMenu(mAct, view)

        popup.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.menu_profile -> {
                    Toast.makeText(mAct, "Showing Toast of Profile!", Toast.LENGTH_LONG).show()
                    return@setOnMenuItemClickListener true
                }

                R.id.menu_setting -> {
                    val data = Bundle()
                    data.putBoolean("FROM_HOME",true)
                    // Opens settings with FROM_HOME set to true in the extras bundle.
                    SingletonClass.getInstance().startActivityWithDataBundle(mAct, SettingsActivity::class.java,data,SingletonClass.getInstance().START_ACTIVITY)
                    return@setOnMenuItemClickListener true
                }
                R.id.menu_logout -> {
                    SingletonClass.getInstance().logoutDialog(mAct)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }

        popup.inflate(R.menu.top_menu)
        // Force the popup helper to show the menu item icons via reflection
        try {
            val field = PopupMenu::class.java.getDeclaredField("mPopup")
            field.isAccessible = true
            val menuPopupHelper = field.get(popup)
            val setForceIcons = menuPopupHelper!!.javaClass.getDeclaredMethod(
                "setForceShowIcon", Boolean::class.javaPrimitiveType
            )
            setForceIcons.invoke(menuPopupHelper, true)
        } catch (e: Exception) {
            Log.e("Main", "Error showing menu icons.", e)
        } finally {
            popup.show()
        }
    }

    private fun validation() {
        // Only an empty field is rejected; a code made only of spaces passes and is sent.
        if (binding.bookCodeET.text.length==0){
            binding.bookCodeET.error = "Please enter the book code"
            binding.bookCodeET.requestFocus()
            return
        }


        makeBindBookApiCall()


    }

    private fun makeBindBookApiCall() {
        if (ST.hasInternetConnection(applicationContext)){

            // The global base URL is set before refreshClient and before the call is built below,
            // so the order of these steps matters.
            Constants.BASE_URL = Constants.APP_BASE_URL
            ST.refreshClient()



            binding.loader.loaderCL.visibility = View.VISIBLE
            var jsonObject = JSONObject()



            // With user id 42 and code AB12 the value is "42:AB12". If no user model is stored,
            // the safe call yields null, and the text becomes "null:AB12".
            var counted = ST.getUserModel(mAct)?.userId.toString()+":"+binding.bookCodeET.text.toString()
            jsonObject.put("val", counted)
            var  requestBody = JSONObject(jsonObject.toString()).toString()
            // The body sent is {"val":"42:AB12"} with a JSON media type.
            val body: RequestBody = requestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("ApiCall/BindEbook",  body)
            val mListener: ApiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess){
                        try {
                            // A TypeToken keeps the generic ArrayList<CountedModel> type, which
                            // Gson needs to build the list elements.
                            val type = object : TypeToken<ArrayList<CountedModel>>() {}.type
                            val countedModel = Gson().fromJson<ArrayList<CountedModel>>(response, type)

                            // Only the first element is read. An empty list, or a counted value
                            // matching none of the three constants, leaves the screen unchanged
                            // apart from hiding the loader.
                            if (countedModel.isNotEmpty()){
                                var counted = countedModel[0].counted
                                // On success the stored user model is flagged with isBookLink and
                                // saved before BooksActivity is started.
                                if (counted != null && counted == ST.BOOK_SUCCESSFULLY_BIND) {
                                    var userModel = ST.getUserModel(mAct)
                                    userModel?.isBookLink = true
                                    ST.saveUserModel(mAct, userModel)
                                    ST.startActivity(mAct,BooksActivity::class.java,ST.START_ACTIVITY_WITH_FINISH)

                                }else if (counted != null && counted == ST.BOOK_ALREADY_BIND){
                                    ST.showDialog(mAct, getString(R.string.book_already_bind), getString(R.string.ok)) {
                                    }


                                }else if (counted != null && counted == ST.BOOK_NOT_FOUND){
                                    ST.showDialog(mAct, "Please enter a valid book code", getString(R.string.ok)) {
                                    }

                                }
                            }

                        }catch (e: Exception) {
                            Log.d("", "Exception")
                        }
                    }else{
                        ST.showToast(mAct,getString(R.string.something_went_wrong))

                    }
                    // This sits outside the success check, so the overlay is hidden for both
                    // success and failure replies.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            val dataManager = NetworkDataManager(mAct, call, ST.getClient(), mListener)
            ST.makePostCall(dataManager)
        }else{
            // Without a connection no request is made and the loader is never shown.
            ST.showToast(mAct,getString(R.string.please_check_your_intenet_connection))
        }
    }


}
