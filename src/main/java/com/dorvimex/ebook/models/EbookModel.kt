/*
 * Holds one ebook chapter record that Gson fills from JSON, reading each field from the key named
 * in its annotation.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys missing from the JSON stay null; IsEnable holds a String.
 */
data class EbookModel(
    @SerializedName("ChapterId")
    var chapterId: String? = null,
    @SerializedName("CLSId")
    var clsid: String? = null,
    @SerializedName("CCode")
    var cCode: String? = null,
    @SerializedName("Abbreviation")
    var abbreviation: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("OrderNumber")
    var orderNumber: Int? = null,
    @SerializedName("IsEnable")
    var IsEnable: String? = null,
    @SerializedName("Pdflink")
    var pdfLink: String? = null
)
