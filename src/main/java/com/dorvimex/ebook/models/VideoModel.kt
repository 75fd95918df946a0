/*
 * Holds one video entry for a topic and chapter, with every field nullable and defaulting to null
 * so Gson can fill any subset of the named JSON keys.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class VideoModel(
    @SerializedName("topicId")
    var topicId: String? = null,

    @SerializedName("chapterId")
    var chapterId: String? = null,

    @SerializedName("tCode")
    var tCode: String? = null,

    @SerializedName("fullName")
    var fullName: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("videoLink")
    var videoLink: String? = null,

    @SerializedName("orderNumber")
    var orderNumber: Int? = null,

    @SerializedName("isEnable")
    var isEnable: Int? = null
)
