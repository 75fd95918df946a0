/*
 * Shows the signed-in user's ebooks in a list and lets them add a book by code or remove one.
 * onCreate sets up the header and click listeners, then starts the first list request. The
 * response to that request replaces booksList, and the adapter is built when the list is not
 * empty. Adding a book opens a bottom dialog and sends the user id and the typed code; a
 * successful bind closes the dialog and reloads the list. Removing a book goes through a confirm
 * dialog, asks the server to remove the book by its QR id, then drops the row locally. Each
 * request checks connectivity first, shows a loader, and hides it in the response listener.
 */
package com.dorvimex.ebook.ui.fragments.books

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.DeleteDialogBinding
import com.dorvimex.ebook.databinding.FragmentBooksBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.models.BooksModel
import com.dorvimex.ebook.models.CountedModel
import com.dorvimex.ebook.ui.activities.book_detail.BookDetailActivity
import com.dorvimex.ebook.ui.activities.needHelp.NeedHelpActivity

import networks.NetworkDataManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call

import utils.BaseActivity
import utils.Constants

/**
 * Also acts as its own click listener: onClick tells the header menu icon and the add-book row
 * apart by which view was passed in.
 */
class BooksActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBooksBinding
    /**
     * Stays null until the first non-empty list response builds an adapter, so later uses go
     * through safe calls.
     */
    var bookAdapter: BooksAdapter?=null
    var imagePath: String? = null
    var selectedStationCode: String? = ""
    /**
     * Removals change this list in place, while each reload assigns a new list, so setBooksAdapter
     * builds a fresh adapter after every non-empty load.
     */
    var booksList: ArrayList<BooksModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before initViews, because initViews reads
        // views through it.
        binding = FragmentBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.headerV.titleTV.text = getString(R.string.books)
        binding.headerV.backIV.visibility = View.INVISIBLE
        binding.headerV.rightIV.visibility = View.VISIBLE
        binding.headerV.rightIV.setImageResource(R.drawable.__dot_menu)
        // Listeners are attached before the first load starts.
        setListener()
        makeGetBookApiCall()
        val bundle = Bundle()
        bundle.putString("unity", "")

    }

    /**
     * A width of 0 with a weight makes the parent LinearLayout split its free space by weight; for
     * example, weights 1 and 2 on two siblings give them one third and two thirds.
     */
    private fun handleWeight(weight: Int, view: View) {
        val param = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        param.weight = weight.toFloat()
        view.layoutParams = param
    }

    private fun setListener() {
        binding.addBookLL.setOnClickListener(this)
        binding.headerV.rightIV.setOnClickListener(this)
    }

    private fun setBooksAdapter() {
        binding.booksRV.layoutManager = LinearLayoutManager(mAct)
        // The adapter reports (book, action type, position). "DELETE" opens the confirm dialog;
        // any other type stores the book on ST and opens the detail screen. Exceptions thrown
        // there are swallowed.
        bookAdapter = BooksAdapter(mAct, booksList) { data, type, position ->
            try {
                if (type == "DELETE") {
                    showRemoveDialog(data, position)
                } else {
                    ST.selectedBook = data
                    ST.startActivity(this@BooksActivity, BookDetailActivity::class.java, ST.START_ACTIVITY)
                }
            } catch (e: Exception) {
            }

        }
        binding.booksRV.adapter = bookAdapter
    }

    private fun showRemoveDialog(model: BooksModel, pos: Int) {
        val dialog = Dialog(mAct)
        // The transparent background and full-width layout are applied to the window before the
        // dialog is shown.
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val bindingalert = DeleteDialogBinding.inflate(LayoutInflater.from(mAct))
        dialog.setContentView(bindingalert.root)
        bindingalert.yesBT.setOnClickListener {
            val bookQrId = model.bookQrId
            // With a null bookQrId, tapping yes sends nothing and the dialog stays open.
            if (bookQrId != null) {
                makeRemoveBookApiCall(bindingalert, bookQrId) {
                    if (it) {
                        dialog.dismiss()
                        // The row is removed from the list before the adapter is notified. The
                        // range change then rebinds the rows that shifted up: with 5 books,
                        // deleting position 1 leaves 4, so the range (1, 3) covers indices 1 to 3.
                        booksList.removeAt(pos)
                        bookAdapter?.notifyItemRemoved(pos)
                        bookAdapter?.notifyItemRangeChanged(pos, booksList.size - pos)

                    }
                }
            }
        }
        bindingalert.noBT.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.addBookLL -> {

                addBook()

            }
            binding.headerV.rightIV -> {
                ST.popMenu(mAct, binding.headerV.rightIV)
            }
        }
    }

    private fun addBook() {

        // The dialog is shown before its window is resized, given the transparent background,
        // animated and moved to the bottom.
        val dialog = Dialog(binding.root.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_addbook)
        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window!!.attributes.windowAnimations = R.style.DialougeAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
        val submitBT = dialog.findViewById<Button>(R.id.submitBT)
        val bookCodeET = dialog.findViewById<EditText>(R.id.bookCodeET)
        val loaderCL = dialog.findViewById<View>(R.id.animationView)
        val needHelpTV = dialog.findViewById<TextView>(R.id.needHelpTV)
        needHelpTV.setOnClickListener {
            ST.startActivity(mAct,NeedHelpActivity::class.java,ST.START_ACTIVITY)
        }
        submitBT.setOnClickListener {
            // Only an empty field is rejected; a code made only of spaces is still sent.
            if (bookCodeET.text.toString().isEmpty()) {
                bookCodeET.error = "Please enter the book code"
                bookCodeET.requestFocus()
            } else {
                // The bind call invokes this callback only when the server reports a successful
                // bind, so only then does the dialog close. Every other outcome leaves it open.
                makeBindBookApiCall(bookCodeET.text.toString(),submitBT,loaderCL) {
                    submitBT.isEnabled = false
                    if (it) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun makeBindBookApiCall(code: String,button: Button,loaderCL:View, listener: (Boolean) -> Unit) {
        if (ST.hasInternetConnection(applicationContext)) {
            // Disabling the button blocks a second submit while the request is in flight; the
            // response listener enables it again.
            button.isEnabled = false
            // The base URL is set before ST.refreshClient and before the API interface is fetched,
            // so the request is built after the URL change.
            Constants.BASE_URL = Constants.APP_BASE_URL
            ST.refreshClient()
            loaderCL.visibility = View.VISIBLE
            val parameter = JSONObject()
            // The value is "userId:code". For user 42 and code ABC it is "42:ABC"; if getUserModel
            // returns null, the template writes "null:ABC".
            parameter.put(
                "val",
                "${ST.getUserModel(mAct)?.userId}:${code}"
            )

            val requestBody = parameter.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("ApiCall/BindEbook", requestBody)
            val apiListener: ApiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    button.isEnabled = true
                    if (isSuccess) {
                        try {
                            // The reply is parsed as a list of CountedModel, and only the first
                            // element's counted value is compared with the three ST constants. An
                            // empty list or an unmatched value gives no message; only the loader
                            // is hidden.
                            val listBooks = object : TypeToken<ArrayList<CountedModel>>() {}.type
                            val list = Gson().fromJson<ArrayList<CountedModel>>(response, listBooks)
                            if (list.isNotEmpty()) {
                                val countedData = list[0].counted
                                if(countedData != null && countedData == ST.BOOK_SUCCESSFULLY_BIND){
                                    listener.invoke(true)
                                    // The list is reloaded after a bind so the new book shows up.
                                    makeGetBookApiCall()
                                }else if(countedData != null && countedData == ST.BOOK_ALREADY_BIND){
                                    ST.showDialog(mAct,getString(R.string.book_already_bind),getString(R.string.ok)){ }
                                }else if(countedData != null && countedData == ST.BOOK_NOT_FOUND){
                                    ST.showDialog(mAct,"Please enter a valid book code",getString(R.string.ok)){ }
                                }
                            }

                        } catch (e: Exception) {
                            Log.d("", "Exception")
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        ST.showToast(
                            mAct,
                            getString(R.string.something_went_wrong)
                        )
                    }
                    // Reached on every response path, so the loader is always hidden once a
                    // response arrives.
                    loaderCL.visibility = View.GONE
                }
            }
            val manager = NetworkDataManager(mAct, call, ST.getClient(), apiListener)
            ST.makePostCall(manager)

        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }

    /**
     * The parameter named binding shadows the activity's binding, so the loader shown and hidden
     * here belongs to the delete dialog.
     */
    private fun makeRemoveBookApiCall(binding: DeleteDialogBinding,id:String, callBack: (Boolean) -> Unit) {
        if (ST.hasInternetConnection(applicationContext)) {

            binding.loader.loaderCL.visibility = View.VISIBLE
            val parameter = JSONObject()
            parameter.put(
                "val",id
            )

            val requestBody = parameter.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("ApiCall/RemoveEbook", requestBody)
            val apiListener: ApiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val listBooks = object : TypeToken<ArrayList<CountedModel>>() {}.type
                            // The parsed list is never checked. Any reply that parses as a
                            // CountedModel list counts as success and removes the row. A parse
                            // failure shows a toast, and the callback is not called.
                            val list = Gson().fromJson<ArrayList<CountedModel>>(response, listBooks)
                            callBack.invoke(true)


                        } catch (e: Exception) {
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                            Log.d("", "Exception")

                        }
                    } else {
                        ST.showToast(
                            mAct,
                            getString(R.string.something_went_wrong)
                        )
                    }
                    // Hides the dialog's loader after both success and failure.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            val manager = NetworkDataManager(mAct, call, ST.getClient(), apiListener)
            ST.makePostCall(manager)

        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }

    /**
     * Public, and also called after a successful bind. It sends the user id as text, which becomes
     * "null" when there is no user model.
     */
    fun makeGetBookApiCall() {
        if (ST.hasInternetConnection(applicationContext)) {
            Constants.BASE_URL = Constants.APP_BASE_URL
            ST.refreshClient()
            // Uses the activity's own loader, not the one in a dialog.
            binding.loader.loaderCL.visibility = View.VISIBLE
            val parameter = JSONObject()
            parameter.put(
                "val",
                ST.getUserModel(mAct)?.userId.toString()
            )

            val requestBody = parameter.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call: Call<JsonElement> = ST.getApiInterFace().postCall("ApiCall/GetEbook", requestBody)
            val apiListener: ApiCallListener = object : ApiCallListener {
                override fun onCallRes(response: String, message: String, isSuccess: Boolean) {
                    if (isSuccess) {
                        try {
                            val listBooks = object : TypeToken<ArrayList<BooksModel>>() {}.type
                            // booksList is replaced with the parsed list, and setBooksAdapter runs
                            // only when that list has at least one book.
                            booksList = Gson().fromJson<ArrayList<BooksModel>>(response, listBooks)

                            if(booksList.isNotEmpty()){
                                setBooksAdapter()
                            }

                        } catch (e: Exception) {
                            Log.d("", "Exception")
                            ST.showToast(
                                mAct,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        ST.showToast(
                            mAct,
                           getString(R.string.something_went_wrong)
                        )
                    }
                    // Hidden after every response, whether it succeeded, failed or could not be
                    // parsed.
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
            val manager = NetworkDataManager(mAct, call, ST.getClient(), apiListener)
            ST.makePostCall(manager)

        } else {
            ST.showToast(
                mAct,
                getString(R.string.please_check_your_intenet_connection)
            )
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
