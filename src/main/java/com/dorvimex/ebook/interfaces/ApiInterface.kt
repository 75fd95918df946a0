/*
 * Declares Retrofit endpoints where every request takes a full address through @Url and returns
 * the response body as an untyped Gson JsonElement. The overloads differ in two ways: whether they
 * send a bearer token in the Authorization header, and whether the body is an UpdateMcqModel
 * written by the configured converter or a prebuilt OkHttp RequestBody.
 */
package com.dorvimex.ebook.interfaces

import com.google.gson.JsonElement
import com.dorvimex.ebook.models.UpdateMcqModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ApiInterface {
    @GET
    @Headers("Content-Type: application/json")
    fun getCall(@Url url: String): Call<JsonElement>


    @GET
    @Headers("Content-Type: application/json")
    fun getCall(@Url url: String, @Header("Authorization") bearerToken: String?
    ): Call<JsonElement>
    /**
     * This is the only method with neither a Content-Type header annotation nor a body parameter.
     */
    @POST
    fun postCall(@Url url: String): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @PUT
    fun putCall(@Url url: String, @Body params: UpdateMcqModel?): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @POST
    fun postCall(@Url url: String, @Body params: UpdateMcqModel?): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @PUT
    fun putCall(@Url url: String, @Body params: RequestBody?): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @POST
    fun postCall(@Url url: String, @Body params: RequestBody?): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @POST
    fun postCall(@Url url: String, @Header("Authorization") bearerToken: String?
    ): Call<JsonElement>
    @Headers("Content-Type: application/json")
    @POST
    fun postCall(@Url url: String, @Header("Authorization") bearerToken: String?,
                 @Body params: RequestBody?): Call<JsonElement>
}
