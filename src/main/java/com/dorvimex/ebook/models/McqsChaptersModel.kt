/*
 * Maps one multiple-choice chapter entry from JSON; the counts default to zero, so a missing key
 * yields 0 rather than null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class McqsChaptersModel {
    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("maxWatched")
    var maxWatched: Int = 0

    @SerializedName("orderNumber")
    var orderNumber: Int = 0

    @SerializedName("remaining")
    var remaining: Int = 0
}
