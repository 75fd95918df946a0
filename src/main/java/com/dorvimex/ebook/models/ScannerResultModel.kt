/*
 * Gson data class for a scan result, with four nullable text fields.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

data class ScannerResultModel(
    @SerializedName("data")
    var data: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("topicId")
    var topicID: String? = null,

    @SerializedName("title")
    var title: String? = null,
)
