/*
 * Maps one long-question entry from JSON by key; every property is nullable and stays null when
 * its key is absent.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class LongQuestionModel {

    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("maxWatched")
    var maxWatched: Int? = null

    @SerializedName("orderNumber")
    var orderNumber: Int? = null

    @SerializedName("remaining")
    var remaining: Int? = null

}
