/*
 * Signs the user in through Google, Microsoft (MSAL single-account) or Facebook, then checks the
 * identity with the backend and sends the user to the next screen. Microsoft posts the account
 * username through postEbookUser. Google and Facebook first store email and name in fields, then
 * post the email through postEbookUserForGoogleAndFacebook. Observers registered in setObserver
 * take the first returned EbookUserModel and branch on its status string. Microsoft sign-in does
 * nothing until the MSAL client has finished creating asynchronously. Google and Facebook results
 * both come back through onActivityResult.
 */
package com.dorvimex.ebook.ui.activities.login

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.example.examplecleanarch.resource.Status
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.dorvimex.ebook.R
import com.dorvimex.ebook.databinding.ActivityLoginBinding
import com.dorvimex.ebook.interfaces.ApiCallListener
import com.dorvimex.ebook.interfaces.IAuthenticationResultCallback
import com.dorvimex.ebook.models.EbookUserModel
import com.dorvimex.ebook.models.GetStudentProfileDBMainModel
import com.dorvimex.ebook.models.GetStudentProfileDBModel
import com.dorvimex.ebook.ui.activities.WhyUs.WhyUs
import com.dorvimex.ebook.ui.activities.add_book.AddBookActivity
import com.dorvimex.ebook.ui.activities.createprofile.CreateProfileActivity
import com.dorvimex.ebook.ui.fragments.books.BooksActivity
import java.util.Arrays
import networks.NetworkDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseActivity
import utils.Constants

/**
 * The activity is its own click listener, so onClick tells the buttons apart by comparing the
 * clicked view with the binding's views.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityLoginBinding

    /**
     * Set only when the asynchronous MSAL creation in initiateMicrosoft succeeds. It stays null
     * until then, and Microsoft sign-in and loadAccount return early while it is null.
     */
    private var mSingleAccountApp: ISingleAccountPublicClientApplication? =
        null
    /**
     * Takes the client passed to MicrosoftLogin, which here is always mSingleAccountApp, so both
     * fields point at the same instance once sign-in starts.
     */
    private var mSingleAccountAppNew: ISingleAccountPublicClientApplication? =
        null

    /**
     * Request code passed to startActivityForResult for the Google intent. onActivityResult uses
     * it to tell Google results apart from Facebook results.
     */
    val RC_SIGN_IN = 123
    var TAG = "AuthActivity"
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the first model from the Microsoft lookup. insertEbookUser writes the id, name and
     * mobile into it through safe calls, so those writes are skipped while it is null.
     */
    var loginModel: EbookUserModel? = null
    /**
     * Filled from the Microsoft lookup response and later prefixed to the insert payload in
     * insertEbookUser. If the lookup never succeeded, it is still the empty string.
     */
    var microsoftUserID = ""
    /**
     * name and email are filled by the Google and Facebook flows before the lookup is posted. The
     * CreateProfileActivity bundle reads them when the backend answers with status "903".
     */
    var name = ""
    var email = ""

    /**
     * Lateinit: it must be assigned in init before any Facebook result reaches onActivityResult,
     * or that call throws.
     */
    private lateinit var callbackManager: CallbackManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        init()

    }

    /**
     * Order matters: the MSAL client starts creating first, the listeners and observers come next,
     * and the Facebook callback manager must exist before the Facebook callback is registered
     * against it.
     */
    private fun init() {
        initiateMicrosoft()
        clickListeners()
        setObserver()
        // initiateFacebookLogin creates the manager again and registers its callback on that
        // second instance. That instance is the one onActivityResult forwards results to.
        callbackManager = CallbackManager.Factory.create();

        initiateFacebookLogin()
    }

    private fun clickListeners() {
        binding.googleBT.setOnClickListener(this)
        binding.microsoftBT.setOnClickListener(this)
        binding.whyUsBT.setOnClickListener(this)
        binding.facebookCV.setOnClickListener(this)
    }

    override fun onClick(click: View?) {
        when (click) {
            binding.googleBT -> {
                signInWithGoogle()
            }

            binding.microsoftBT -> {
                signInWithMicrosoft()
            }

            binding.facebookCV -> {
                // The loader is shown before the Facebook flow starts. onActivityResult hides it
                // again whatever the outcome.
                binding.loader.loaderCL.visibility = View.VISIBLE
                // Logging out first keeps a cached session from skipping the login screen, so
                // every tap starts a fresh Facebook login.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logInWithReadPermissions(mAct, Arrays.asList("public_profile, email"))
            }

            binding.whyUsBT -> {
                // The Why Us button only opens the WhyUs screen and starts no sign-in.
                ST.startActivity(this,
                    WhyUs::class.java,
                    ST.START_ACTIVITY)
            }
        }
    }

    private fun signInWithMicrosoft() {
        initiateMicrosoftLogin()
    }

    /**
     * Google results are handled here directly; every other request code goes to the Facebook
     * callback manager. The loader is hidden first in every case, including cancellation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.loader.loaderCL.visibility = View.GONE
        if (requestCode == RC_SIGN_IN){
            if (data != null) {
                try {
                // getResult throws ApiException when sign-in failed or was cancelled. Both catch
                // blocks below handle it, so this method never rethrows.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task.getResult(ApiException::class.java)!!
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                var gmail_email = ""
                // The account id stands in for a missing email. For an account with id "118" and
                // no email, the id is joined to a fixed domain suffix to make a synthetic address,
                // and that address is what the backend receives.
                if (account.email.isNullOrEmpty() && account.id != null){
                    gmail_email = account.id + "@learners.campus.example"
                }else{
                    gmail_email = account.email!!
                }
                email = gmail_email
                // A missing family name becomes an empty string. Given name "Ana" with no family
                // name produces "Ana " with a trailing space. If the given name is empty, name
                // keeps whatever value it had before.
                var last_name = ""
                if (account.familyName != null){
                    last_name = account.familyName.toString()
                }
                val givenName = account.givenName
                if (!givenName.isNullOrEmpty()){
                    name = account.givenName + " " + last_name
                }

                postEbookUserForGoogleAndFacebook(gmail_email)
            } catch (e: ApiException) {
                Log.w(TAG, "Google sign in failed", e)
                // Status code 12501 is logged but shows no toast. Every other ApiException status
                // shows the generic error message.
                if (e.statusCode != 12501){
                    ST.showToast(this,getString(R.string.something_went_wrong))
                }
            }
            catch (e :Exception){
                ST.showToast(this,getString(R.string.something_went_wrong))
            }
        }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)

        }
    }



    /**
     * Shows the loader, then builds options that ask for an ID token for the configured web client
     * and for the email. The Google picker result is handled in onActivityResult.
     */
    private fun signInWithGoogle() {
        binding.loader.loaderCL.visibility = View.VISIBLE

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signing the client out first clears the cached account, so the chooser appears instead
        // of silently reusing the last Google account.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Creation is asynchronous. Until onCreated runs, mSingleAccountApp stays null and a Microsoft
     * button tap does nothing. A creation error only shows a toast.
     */
    private fun initiateMicrosoft() {
        PublicClientApplication.createSingleAccountPublicClientApplication(
            mAct,
            R.raw.auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication?) {
                    mSingleAccountApp = application
                }

                override fun onError(exception: MsalException) {
                    ST.showToast(mAct, getString(R.string.something_went_wrong))
                }
            })
    }

    /**
     * Wraps the MSAL outcome for MicrosoftLogin. On success, the loader is shown and loadAccount
     * reads the now-current account to post its username. Cancel shows a prompt, and errors are
     * only logged.
     */
    private fun initializeAuth() {
        val callbackAuth = object : IAuthenticationResultCallback {
            override fun onComplete(authenticationResult: IAuthenticationResult?) {
                binding.loader.loaderCL.visibility = View.VISIBLE
                loadAccount()
            }

            override fun onCancel() {
                ST.showToast(
                    mAct,
                    "Please complete the Microsoft authentication process to login."
                )
            }

            override fun onError(error: String?) {
                Log.d(TAG, "onError: ")
            }

        }
        MicrosoftLogin(mSingleAccountApp, this, callbackAuth)
    }

    /**
     * Signs out any existing single account before signing in, because a single-account client
     * will not start a new sign-in while one is active. If sign-out fails, initializeAuth is never
     * reached and the tap has no visible effect.
     */
    private fun initiateMicrosoftLogin() {
        if (mSingleAccountApp == null) {
            return
        }
        mSingleAccountApp!!.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {

            override fun onSignOut() {

                initializeAuth()
            }

            override fun onError(exception: MsalException) {

            }
        })

    }


    /**
     * Signs in with the user.read scope and an empty login hint. The three MSAL outcomes are
     * passed to callbackAuth, which must be non-null or the callback throws.
     */
    fun MicrosoftLogin(
        singleClientLogin: ISingleAccountPublicClientApplication?,
        activity: Activity?,
        callbackAuth: IAuthenticationResultCallback?,
    ) {
        mSingleAccountAppNew = singleClientLogin
        val scopes = arrayOf("user.read")

        mSingleAccountAppNew?.signIn(mAct,
            "",
            scopes,
            object : com.microsoft.identity.client.AuthenticationCallback {
                override fun onCancel() {
                    callbackAuth!!.onCancel()
                }

                override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                    callbackAuth!!.onComplete(authenticationResult)
                }

                override fun onError(exception: MsalException) {
                    callbackAuth!!.onError(exception.message)
                }
            })

    }


    /**
     * Reads the account MSAL now holds and posts its username, which the ebookUser observer then
     * handles. A null client only hides the loader. A null account posts nothing, so the loader
     * stays visible.
     */
    private fun loadAccount() {
        if (mSingleAccountApp == null) {
            binding.loader.loaderCL.visibility = View.GONE

            return
        }
        mSingleAccountApp!!.getCurrentAccountAsync(object :
            ISingleAccountPublicClientApplication.CurrentAccountCallback {
            override fun onAccountLoaded(activeAccount: IAccount?) {
                if (activeAccount != null){
                    try {
                        postEbookUser(activeAccount.username)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onAccountChanged(priorAccount: IAccount?, currentAccount: IAccount?) {
                if (currentAccount == null) {
                    Log.d(TAG, "onAccountChanged: ")

                }
            }

            override fun onError(exception: MsalException) {
                binding.loader.loaderCL.visibility = View.GONE
                ST.showToast(mAct, getString(R.string.something_went_wrong))

            }
        })
    }



    /**
     * Takes the student id derived from the email in the ebookUser observer and hands it to
     * getUserInfo, which performs the actual profile lookup.
     */
    fun doesThisUserExistsInElDb(email : String) {
        var objectS = JSONObject()
        objectS.put("Student_ID", email)
        getUserInfo(email)
    }

    /**
     * Builds the insert payload by joining the stored id, name and mobile with colons. Id "42",
     * name "Ana" and mobile "555" produce "42:Ana:555", and a null name or mobile is written as
     * "null". The insertEbookUser observer handles the response.
     */
    fun insertEbookUser(dataModel: GetStudentProfileDBModel) {
        var objectS = JSONObject()
        var value = microsoftUserID + ":" + dataModel.name + ":" + dataModel.mobile + ""
        loginModel?.userId = microsoftUserID
        loginModel?.name = dataModel.name
        loginModel?.mobile = dataModel.mobile
        objectS.put("val", value)
        viewModel.postInsertEbookUser(objectS)

    }

    /**
     * Starts the Microsoft lookup. The backend reply arrives through the ebookUser LiveData
     * observed in setObserver.
     */
    fun postEbookUser(email : String) {
        var objectS = JSONObject()
        objectS.put("val", email)
        viewModel.postEbookUser(objectS)

    }

    /**
     * Shared by the Google and Facebook flows. The email and name fields must already be set,
     * because the "903" branch of the matching observer reads them.
     */
    fun postEbookUserForGoogleAndFacebook(email : String) {
        var objectS = JSONObject()
        objectS.put("val", email)
        viewModel.postEbookUserForGoogleAndFacebook(objectS)

    }
    /**
     * Each of the four LiveData streams follows the same pattern: LOADING shows the loader, while
     * SUCCESS, ERROR and TOKEN_EXPIRE hide it. Only a successful response with isSuccess set is
     * parsed, and only its first element is used.
     */
    private fun setObserver() {

        viewModel.liveData.observe(mAct, Observer {
            when(it.status){
                Status.SUCCESS->{
                    binding.loader.loaderCL.visibility = View.GONE

                    try {
                        if (it.isSuccess){
                            val dataObject =
                                Gson().fromJson(it.data,
                                    GetStudentProfileDBMainModel::class.java)
                            // Only a first profile whose status is "900" leads to an insert. An
                            // empty list or any other status does nothing beyond hiding the
                            // loader.
                            if (dataObject.data.size > 0){
                                if (dataObject.data[0].status == "900"){
                                    insertEbookUser(dataObject.data[0])


                                }
                            }

                            Log.d(ContentValues.TAG, "onCreate: ")
                        }else{
                            var message = it.message

                            if (message != null){
                                ST.showToast(mAct, message)
                            }
                        }
                    }catch (e: Exception){
                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                    Log.d(ContentValues.TAG, "onCreate: ")
                }
                Status.LOADING->{
                    binding.loader.loaderCL.visibility = View.VISIBLE
                    var message = it.message
                    Log.d(ContentValues.TAG, "onCreate: ")
                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.ERROR->{
                    binding.loader.loaderCL.visibility = View.GONE
                    Log.d(ContentValues.TAG, "onCreate: ")
                    var message = it.message

                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.TOKEN_EXPIRE->{
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
        })

        viewModel.ebookUser.observe(mAct, Observer {
            when(it.status){
                Status.SUCCESS->{
                    binding.loader.loaderCL.visibility = View.GONE

                    try {
                        if (it.isSuccess){
                            var data = it.data
                            // The TypeToken keeps the generic element type, so Gson builds
                            // EbookUserModel objects instead of untyped maps.
                            var listType = object : TypeToken<ArrayList<EbookUserModel>>() {}.type


                            var dataModels: ArrayList<EbookUserModel> = Gson().fromJson(data, listType)
                            if (dataModels != null){
                                if (dataModels.size > 0){
                                    var model = dataModels.get(0)
                                    // The !! throws when the response has no userId. The catch
                                    // below logs it, so no routing happens and the user stays on
                                    // this screen.
                                    microsoftUserID = model.userId!!
                                    loginModel = model
                                    // Routing by status. "903" shows an informational dialog,
                                    // "901" starts a student-profile lookup and then an insert,
                                    // and "900" saves the model and opens books or add-book
                                    // depending on isBookLink.
                                    if (model.status.equals("903")){
                                        ST.showDialog(
                                            mAct,
                                            "Please contact to Northwind to create your account",
                                            getString(R.string.ok)
                                        ) {
                                        }

                                    }
                                    else if (model.status.equals("901")){
                                        // A fixed domain suffix is stripped from the email to make
                                        // the student id, so "s123" plus that suffix becomes
                                        // "s123". The !! throws on a null email, and the catch
                                        // below logs it.
                                        doesThisUserExistsInElDb(model.email!!.replace("@campus.example",""))
                                    }else if (model.status.equals("900")){
                                        ST.saveUserModel(mAct,model)
                                        // A null isBookLink throws here before any screen opens,
                                        // even though the model has already been saved.
                                        if (model.isBookLink!!){
                                            ST.startActivity(
                                                mAct,
                                                BooksActivity::class.java,
                                                ST.START_ACTIVITY
                                            )
                                        }else{
                                            ST.startActivity(mAct,
                                                AddBookActivity::class.java,ST.START_ACTIVITY)

                                        }
                                    }
                                }
                            }
                        }else{
                            var message = it.message
                            if (message != null){
                                ST.showToast(mAct, message)
                            }
                        }
                    }catch (e: Exception) {
                        Log.d(TAG, "setObserver: "+e.message)
                    }
                    Log.d(ContentValues.TAG, "onCreate: ")
                }
                Status.LOADING->{
                    binding.loader.loaderCL.visibility = View.VISIBLE
                    var message = it.message
                    Log.d(ContentValues.TAG, "onCreate: ")
                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.ERROR->{
                    binding.loader.loaderCL.visibility = View.GONE
                    Log.d(ContentValues.TAG, "onCreate: ")
                    var message = it.message

                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.TOKEN_EXPIRE->{
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
        })

       viewModel.insertEbookUser.observe(mAct, Observer {
            when(it.status){
                Status.SUCCESS->{
                    binding.loader.loaderCL.visibility = View.GONE

                    try {
                        if (it.isSuccess){
                            var data = it.data
                            var listType = object : TypeToken<ArrayList<EbookUserModel>>() {}.type


                            var dataModels: ArrayList<EbookUserModel> = Gson().fromJson(data, listType)
                            if (dataModels != null){
                                if (dataModels.size > 0){
                                    var model = dataModels.get(0)

                                    // After a successful insert, the first returned model is saved
                                    // and the add-book screen opens. This is the only branch that
                                    // passes START_ACTIVITY_WITH_FINISH.
                                    ST.saveUserModel(mAct,model)
                                    ST.startActivity(
                                        mAct,
                                        AddBookActivity::class.java,
                                        ST.START_ACTIVITY_WITH_FINISH
                                    )
                                }
                            }
                        }else{
                            var message = it.message
                            if (message != null){
                                ST.showToast(mAct, message)
                            }
                        }
                    }catch (e: Exception) {
                        Log.d(TAG, "setObserver: "+e.message)
                    }
                    Log.d(ContentValues.TAG, "onCreate: ")
                }
                Status.LOADING->{
                    binding.loader.loaderCL.visibility = View.VISIBLE
                    var message = it.message
                    Log.d(ContentValues.TAG, "onCreate: ")
                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.ERROR->{
                    binding.loader.loaderCL.visibility = View.GONE
                    Log.d(ContentValues.TAG, "onCreate: ")
                    var message = it.message

                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.TOKEN_EXPIRE->{
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
        })

        viewModel.ebookUserForGoogleAndFacebook.observe(mAct, Observer {
            when(it.status){
                Status.SUCCESS->{
                    binding.loader.loaderCL.visibility = View.GONE

                    try {
                        if (it.isSuccess){
                            var data = it.data
                            var listType = object : TypeToken<ArrayList<EbookUserModel>>() {}.type


                            var dataModels: ArrayList<EbookUserModel> = Gson().fromJson(data, listType)
                            if (dataModels != null){
                                if (dataModels.size > 0){
                                    var model = dataModels.get(0)

                                    // Status "903" sends the user to create a profile. The bundle
                                    // carries the backend userId, the email and name gathered by
                                    // the provider flow, and the whole model serialized back to
                                    // JSON.
                                    if (model.status.equals("903")){

                                        // Going to create user profile
                                        var bundle = Bundle()
                                        bundle.putString("USER_ID", model.userId)
                                        bundle.putString("EMAIL", email)
                                        bundle.putString("NAME", name)
                                        bundle.putString("LOGIN_MODEL", Gson().toJson(model))
                                        ST.startActivityWithDataBundle(mAct,
                                            CreateProfileActivity::class.java,
                                            bundle,
                                            ST.START_ACTIVITY)
                                    }else if (model.status.equals("900")){
                                        // Status "900" follows the same save-and-route rule as the
                                        // Microsoft observer. Any other status does nothing.
                                        ST.saveUserModel(mAct, model)
                                        if (model.isBookLink!!){
                                            ST.startActivity(
                                                mAct,
                                                BooksActivity::class.java,
                                                ST.START_ACTIVITY
                                            )
                                        }else{
                                            ST.startActivity(mAct,
                                                AddBookActivity::class.java,
                                                ST.START_ACTIVITY)

                                        }
                                    }

                                }
                            }
                        }else{
                            var message = it.message
                            if (message != null){
                                ST.showToast(mAct, message)
                            }
                        }
                    }catch (e: Exception) {
                        Log.d(TAG, "setObserver: "+e.message)
                    }
                    Log.d(ContentValues.TAG, "onCreate: ")
                }
                Status.LOADING->{
                    binding.loader.loaderCL.visibility = View.VISIBLE
                    var message = it.message
                    Log.d(ContentValues.TAG, "onCreate: ")
                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.ERROR->{
                    binding.loader.loaderCL.visibility = View.GONE
                    Log.d(ContentValues.TAG, "onCreate: ")
                    var message = it.message

                    if (message != null){
                        ST.showToast(mAct, message)
                    }
                }
                Status.TOKEN_EXPIRE->{
                    binding.loader.loaderCL.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The callback is registered on a freshly created manager. onActivityResult forwards Facebook
     * results to that manager, which calls this callback. Only success continues the flow; cancel
     * does nothing and errors are only logged.
     */
    private fun initiateFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // The !! throws if the SDK passes a null result. The access token is then used
                    // for a Graph "me" request.
                    val accessToken = loginResult!!.accessToken
                    useLoginInformation(accessToken)
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {
                    Log.e("Response", exception.toString())
                }
            }
        )
    }

    private fun useLoginInformation(accessToken: AccessToken) {
        /**
         * Creating the GraphRequest to fetch user details
         * 1st Param - AccessToken
         * 2nd Param - Callback (which will be invoked once the request completes)
         */

        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`, response -> //OnCompleted is invoked once the GraphRequest completes
            try {
                // The parsed profile object is unwrapped with !!. A null object throws, and the
                // catch shows the exception message as a toast.
                val id = `object`!!.optString("id")
                val name = `object`.optString("name")
                val email = `object`.optString("email")

                // The display name is split on single whitespace characters, so "Ana Maria Lopez"
                // gives three parts.
                val arrName = name.split("\\s".toRegex()).toTypedArray()
                if (arrName.size > 0)
                    if (arrName.size == 1) {
                        val firstName = arrName[0]
                    } else {
                        if (arrName.size > 1) {
                            val firstName = arrName[0]
                            val lastName = arrName[1]
                        }
                    }

                if (!(email.isNullOrEmpty()&& id.length > 0)){
                    // this. is required because the local email and name declared above shadow the
                    // activity fields.
                    this.email = email
                    this.name = name
                    postEbookUserForGoogleAndFacebook(email)
                }
            } catch (e: Exception) {
                e.message?.let { ST.showToast(mAct, it) }
            }
        }

        /**
         * We set the parameters which we want to get from user's fb profile
         */
        val parameters = Bundle()
        // Only id, name and email are requested. optString returns an empty string for a field
        // missing from the response, never null.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Queries the profile service with a JSON body such as {"Student_ID":"s123"}. When there is no
     * connection, only a toast is shown and the base URL is left unchanged.
     */
    fun getUserInfo(studentID: String) {

        if (ST.hasInternetConnection(applicationContext)) {

            // The shared base URL is switched before refreshClient and the call are made. It is
            // restored to the app URL at the start of the response callback, before the response
            // is parsed.
            Constants.BASE_URL = Constants.EMS_URL
            ST.refreshClient()
            Log.d("ALERT_URL", "")
            var objectS = JSONObject()
            objectS.put("Student_ID", studentID)


            var jsonObject = JSONObject(objectS.toString()).toString()
            var requestBody: RequestBody = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val call= ST.getApiInterFace().postCall("Mobile/GetStudentProfileDB", requestBody)
            val networkDataManager = NetworkDataManager(mAct, call, ST.getClient(), object : ApiCallListener {
                override fun onCallRes(response: String,message: String, isSuccess: Boolean) {
                    Constants.BASE_URL = Constants.APP_BASE_URL
                    ST.refreshClient()
                    if (isSuccess) {
                        try {
                            val dataObject =
                                Gson().fromJson(response,
                                    GetStudentProfileDBMainModel::class.java)
                            // Mirrors the liveData observer: only a first profile with status
                            // "900" is inserted, and the loader is hidden in every outcome once
                            // the call returns.
                            if (dataObject.data.size > 0){
                                if (dataObject.data[0].status == "900"){
                                    insertEbookUser(dataObject.data[0])
                                }

                            }

                        }catch (e: Exception){
                            Log.d("", "Exception")
                            ST.showToast(mAct, getString(R.string.something_went_wrong))
                        }
                    } else {

                        ST.showToast(mAct, getString(R.string.something_went_wrong))
                    }
                    binding.loader.loaderCL.visibility = View.GONE

                }
            })
            ST.makePostCall(networkDataManager)
        } else {
            ST.showToast(mAct, getString(R.string.please_check_your_intenet_connection))
        }
    }

}
