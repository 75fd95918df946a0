/*
 * Progress for one clsId; chapterData and overAllData are typed String, so the JSON must supply
 * them as strings.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class TrackProgressSubModel {

    @field:SerializedName("clsId")
    var clsId: String? = null

    @SerializedName("chapterData")
    var chapterData: String? = null

    @SerializedName("overAllData")
    var overAllData: String? = null

}
