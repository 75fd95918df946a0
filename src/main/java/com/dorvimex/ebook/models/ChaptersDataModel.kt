/*
 * Per-chapter result counts and percentages, deserialized by Gson.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

data class ChaptersDataModel(
    @SerializedName("FullName") val fullName: String,
    @SerializedName("ChapterId") val chapterId:String,
    @SerializedName("Correct") val correct: Int,
    @SerializedName("InCorrect") val inCorrect: Int,
    @SerializedName("UnAttempted") val unAttempted: Int,
    val Total: Int,
    val CorrectPercenage: Int,
    val InCorrectPercenage: Int,
    val UnAttemptedPercenage: Int,
    @SerializedName("TopicId") val topicId: String,
) {

}
