/*
 * Sends a new user's JSON fields as a POST to the InsertNewUser endpoint through the repository
 * and CallApis, and publishes each result on insertEbookUser for observers.
 */
package com.dorvimex.ebook.ui.activities.createprofile

import androidx.lifecycle.MutableLiveData
import com.example.examplecleanarch.repositoty.Repository
import com.example.examplecleanarch.resource.Resource
import com.example.examplecleanarch.utils.CallApis
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import utils.BaseViewModel

class CreateProfileViewModel @Inject constructor(
    var respository: Repository,
    var callApi: CallApis
): BaseViewModel() {
    var insertEbookUser : MutableLiveData<Resource<String>> = MutableLiveData()
    fun postInsertEbookUser(params: JSONObject) {
        // The params text is parsed into a fresh JSONObject and serialized again, then wrapped as
        // a UTF-8 JSON body, so params itself stays unchanged.
        val body = JSONObject(params.toString()).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        callApi.callFunction(respository.postCall("ApiCall/InsertNewUser",body)) {
            // postValue can be called from a background thread; if several values arrive before
            // the main thread dispatches, observers see only the latest.
            insertEbookUser.postValue(it)
        }
    }
}
