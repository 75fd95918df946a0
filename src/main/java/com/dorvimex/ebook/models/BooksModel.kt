/*
 * Gson-mapped book record in which every field is nullable and defaults to null, so an instance
 * can be built with no arguments.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class BooksModel(
    @SerializedName("bookQrId") var bookQrId: String? = null,
    @SerializedName("bookQrCode") var bookQrCode: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("class") var classStander: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("programId") var programId: String? = null,
    @SerializedName("subjectId") var subjectId: String? = null,
    @SerializedName("clsId") var clsId: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("clId") var clId: String? = null
)
