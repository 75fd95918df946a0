/*
 * Gson model for one past paper; every parameter defaults to null, so any JSON key left out stays
 * null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class PastPaperModel(
    @SerializedName("clswid")
    var clswid: String? = null,

    @SerializedName("clsid")
    var clsid: String? = null,

    @SerializedName("boardid")
    var boardid: String? = null,

    @SerializedName("year")
    var year: Int? = null,

    @SerializedName("paperpath")
    var paperpath: String? = null
)
