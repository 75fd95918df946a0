/*
 * Sends JSON POST requests for user login, lookup and registration through an injected Repository
 * and CallApis, and publishes each result on its own MutableLiveData. Each method copies params
 * into an application/json request body and asks respository.postCall for a call on a relative
 * path. It then hands that call to callApi.callFunction with a callback that posts the Resource to
 * the matching field. Two methods use the same path but post to different fields, so observers can
 * tell which sign-in flow produced a result.
 */
package com.dorvimex.ebook.ui.activities.login

import androidx.lifecycle.MutableLiveData
import com.example.examplecleanarch.repositoty.Repository
import com.example.examplecleanarch.resource.Resource
import com.example.examplecleanarch.utils.CallApis
import com.rendania.zerocarbonzc.di.AppModule
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import utils.BaseViewModel

class LoginViewModel @Inject constructor(
    var respository: Repository,
    var callApi: CallApis
) :
    BaseViewModel() {
    /**
     * Receives the result of postLoginWithMicrosoft.
     */
    var liveData: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
    /**
     * Receives the result of postEbookUser.
     */
    var ebookUser: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
    /**
     * Receives the result of postEbookUserForGoogleAndFacebook, kept apart from ebookUser even
     * though the request path is the same.
     */
    var ebookUserForGoogleAndFacebook: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
    /**
     * Receives the result of postInsertEbookUser.
     */
    var insertEbookUser: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()


    @Throws(JSONException::class)
    fun postLoginWithMicrosoft(params: JSONObject) {

        // The JSON is re-parsed from params' text and serialized again, so the body carries the
        // same JSON text as params.
        val body = JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The callback builds an OkHttp client and a Retrofit instance through AppModule before
        // posting. postValue can be called from any thread and delivers the value on the main
        // thread; if several posts arrive before dispatch, only the last one is seen.
        callApi.callFunction(
            call = respository.postCall("Mobile/GetStudentProfileDB", body),
            callback = { pData: Resource<String> ->
                val okHttpClient = AppModule.providesOkHttpClient()
                AppModule.provideRetrofit(okHttpClient)
                liveData.postValue(pData)
            })

    }

    @Throws(JSONException::class)
    fun postEbookUser(params: JSONObject) {

        val body = JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        callApi.callFunction(
            call = respository.postCall("ApiCall/GetEbookUser", body),
            callback = { pData: Resource<String> ->
                ebookUser.postValue(pData)
            })

    }
    @Throws(JSONException::class)
    fun postEbookUserForGoogleAndFacebook(params: JSONObject) {

        val body = JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Uses the same path as postEbookUser; only the LiveData that receives the result differs.
        callApi.callFunction(
            call = respository.postCall("ApiCall/GetEbookUser", body),
            callback = { pData: Resource<String> ->
                ebookUserForGoogleAndFacebook.postValue(pData)
            })

    }
    @Throws(JSONException::class)
    fun postInsertEbookUser(params: JSONObject) {

        val body = JSONObject(params.toString()).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The result goes only to insertEbookUser, so observers of the lookup fields are not
        // notified.
        callApi.callFunction(
            call = respository.postCall("ApiCall/InsertEbookUser", body),
            callback = { pData: Resource<String> ->
                insertEbookUser.postValue(pData)
            })

    }

}
