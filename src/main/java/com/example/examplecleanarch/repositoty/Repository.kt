/*
 * Forwards GET and POST requests to the injected ApiInterface and returns Retrofit Calls with JSON
 * bodies. Each method has an overload that takes a token. Nothing runs until the caller executes
 * or enqueues the returned Call.
 */
package com.example.examplecleanarch.repositoty

import com.google.gson.JsonElement
import com.dorvimex.ebook.interfaces.ApiInterface
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call

class Repository @Inject constructor(var apiService: ApiInterface) {
    fun getCall(url:String,token:String): Call<JsonElement> = apiService.getCall(url,token)

    fun getCall(url: String): Call<JsonElement> =apiService.getCall(url)

    fun postCall(url: String,body: RequestBody): Call<JsonElement> = apiService.postCall(url,body)

    fun postCall(url: String,token:String,body: RequestBody): Call<JsonElement> = apiService.postCall(url,token,body)
}
