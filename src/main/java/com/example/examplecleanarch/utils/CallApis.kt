/*
 * Wraps one asynchronous Retrofit call in Resource updates. The callback runs twice: once right
 * away with loading, and once when the call ends.
 */
package com.example.examplecleanarch.utils

import com.example.examplecleanarch.resource.Resource
import com.google.gson.JsonElement
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a Retrofit call and reports it to the callback as a Resource: loading first, then the body's
 * JSON text on success, or the error message (expire on 401).
 */
class CallApis @Inject constructor() {

    fun callFunction(call: Call<JsonElement>, callback: (Resource<String>) -> Unit) {
        callback(Resource.loading())
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                when {
                    // A null body becomes the text null here.
                    response.isSuccessful -> callback(Resource.success(response.body().toString(), response.message(), true))
                    // A 401 is reported as expire before the generic error branch. Other failures
                    // send the error body text, or the status message when there is no error body.
                    response.code() == 401 -> callback(Resource.expire(response.message()))
                    else -> callback(Resource.error(response.errorBody()?.string() ?: response.message()))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // A network or conversion failure with no message gives an empty error string.
                callback(Resource.error(t.message ?: ""))
            }
        })
    }
}
