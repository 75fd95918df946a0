/*
 * Progress for one chapterId; topicData and overAllData are typed String, so the JSON must give
 * them as strings.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class TrackProgressTopicDataModel(
    @field:SerializedName("chapterId") var chapterId: String? = null,
    @field:SerializedName("topicData") var topicData: String? = null,
    @field:SerializedName("overAllData") var overAllData: String? = null
) {

}
