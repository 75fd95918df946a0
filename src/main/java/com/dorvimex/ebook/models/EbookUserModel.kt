/*
 * Carries a user's account details along with a msg and status, read by Gson from lowercase JSON
 * keys.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets it be written with Java serialization; absent keys leave fields null.
 */
data class EbookUserModel(
    @SerializedName("userId" )
    var userId: String? = null,
    @SerializedName("email" )
    var email: String? = null,
    @SerializedName("name" )
    var name: String? = null,
    @SerializedName("msg" )
    var msg: String? = null,
    @SerializedName("status" )
    var status: String? = null,
    @SerializedName("mobile" )
    var mobile: String? = null,
    @SerializedName("city" )
    var city: String? = null,
    @SerializedName("isBookLink" )
    var isBookLink: Boolean? = null
): Serializable
