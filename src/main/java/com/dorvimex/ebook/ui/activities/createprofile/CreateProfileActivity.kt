/*
 * Pre-fills a profile form from the starting intent, checks it when the create button is pressed,
 * and sends one colon-joined value through CreateProfileViewModel. The result arrives on the view
 * model's insertEbookUser LiveData, which setObserver subscribes to once in init. LOADING shows
 * the loader and every other status hides it. A successful reply with at least one user is saved
 * before add-book starts with START_ACTIVITY_WITH_FINISH.
 */
package com.dorvimex.ebook.ui.activities.createprofile

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.example.examplecleanarch.resource.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.ebook.R
import com.dorvimex.ebook.models.EbookUserModel
import com.dorvimex.ebook.ui.activities.PrivacyPolicyActivity
import com.dorvimex.ebook.ui.activities.add_book.AddBookActivity
import org.json.JSONObject
import utils.BaseActivity

/**
 * Profile of a Google or Facebook user the backend does not know (status 903): shows the name and
 * e-mail handed over by the login screen, takes a city and the privacy policy consent, then posts
 * ApiCall/InsertNewUser, saves the user and goes on to add-book.
 */
class CreateProfileActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created through viewModels(), so it is scoped to this activity and, together with its
     * LiveData, kept across configuration changes.
     */
    private val viewModel: CreateProfileViewModel by viewModels()
    lateinit var nameET: EditText
    lateinit var emailET: EditText
    lateinit var citySpinner: Spinner
    lateinit var checkBox: CheckBox
    lateinit var loaderCL: View
    var userId = ""
    /**
     * Index 0 is a placeholder. createProfile rejects position 0, so only a real city is ever
     * sent.
     */
    val cityList = arrayOf("Select City", "Lahore", "Karachi", "Islamabad", "Rawalpindi", "Faisalabad", "Multan", "Peshawar", "Quetta")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_profile)
        init()
    }

    private fun init() {
        val header = findViewById<View>(R.id.headerV)
        header.findViewById<TextView>(R.id.titleTV).text = "Create Profile"
        header.findViewById<View>(R.id.rightIV).visibility = View.INVISIBLE
        header.findViewById<View>(R.id.backIV).setOnClickListener { ST.finishActivity(mAct) }
        nameET = findViewById(R.id.nameET)
        emailET = findViewById(R.id.emailET)
        citySpinner = findViewById(R.id.citySpinner)
        checkBox = findViewById(R.id.checkBox)
        loaderCL = findViewById(R.id.loader)

        // Read once here and used only to build the request value.
        userId = intent.getStringExtra("USER_ID").toString()
        nameET.setText(intent.getStringExtra("NAME"))
        emailET.setText(intent.getStringExtra("EMAIL"))
        // Each row inflates city_spinner_layout and shows the city in its cityText view.
        citySpinner.adapter = ArrayAdapter(this, R.layout.city_spinner_layout, R.id.cityText, cityList)

        findViewById<View>(R.id.citySelectLayout).setOnClickListener(this)
        findViewById<View>(R.id.privacyPolicy).setOnClickListener(this)
        findViewById<Button>(R.id.createBT).setOnClickListener(this)
        // Registered after the views are found, because the observer uses loaderCL.
        setObserver()
    }

    override fun onClick(click: View?) {
        when (click?.id) {
            // The whole city row opens the spinner's dropdown, not only the spinner itself.
            R.id.citySelectLayout -> citySpinner.performClick()
            R.id.privacyPolicy -> ST.startActivity(mAct, PrivacyPolicyActivity::class.java, ST.START_ACTIVITY)
            R.id.createBT -> createProfile()
        }
    }

    private fun createProfile() {
        val name = nameET.text.toString().trim()
        val email = emailET.text.toString().trim()
        // The checks run in order and stop at the first failure: name, e-mail, city, then consent.
        // For example, a filled form with city position 0 shows only the city message.
        if (name.isEmpty()) {
            nameET.error = "Please enter your name"
            nameET.requestFocus()
        } else if (email.isEmpty()) {
            emailET.error = "Please enter your email"
            emailET.requestFocus()
        } else if (citySpinner.selectedItemPosition == 0) {
            ST.showToast(mAct, "Please select your city")
        } else if (!checkBox.isChecked) {
            ST.showToast(mAct, "Please accept the privacy policy")
        } else {
            val objectS = JSONObject()
            // For userId 12, name N, e-mail E and Lahore, the value is "12:N:E:Lahore". Name and
            // e-mail are trimmed first.
            objectS.put("val", userId + ":" + name + ":" + email + ":" + citySpinner.selectedItem.toString())
            // Nothing is shown here; the loader appears when the LiveData reports LOADING.
            viewModel.postInsertEbookUser(objectS)
        }
    }

    private fun setObserver() {
        viewModel.insertEbookUser.observe(mAct, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    loaderCL.visibility = View.GONE
                    try {
                        if (it.isSuccess) {
                            val listType = object : TypeToken<ArrayList<EbookUserModel>>() {}.type
                            val dataModels: ArrayList<EbookUserModel> = Gson().fromJson(it.data, listType)
                            // An empty list keeps this screen open, with the loader hidden and no
                            // message.
                            if (dataModels.size > 0) {
                                ST.saveUserModel(mAct, dataModels[0])
                                ST.startActivity(mAct, AddBookActivity::class.java, ST.START_ACTIVITY_WITH_FINISH)
                            }
                        } else {
                            it.message?.let { message -> ST.showToast(mAct, message) }
                        }
                    } catch (e: Exception) {
                        // Catches a reply that is not a JSON array of EbookUserModel, as well as
                        // failures while saving or starting the next screen.
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                }
                Status.LOADING -> {
                    loaderCL.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    loaderCL.visibility = View.GONE
                    it.message?.let { message -> ST.showToast(mAct, message) }
                }
                // Only hides the loader; no message is shown for this status.
                Status.TOKEN_EXPIRE -> {
                    loaderCL.visibility = View.GONE
                }
            }
        })
    }
}
