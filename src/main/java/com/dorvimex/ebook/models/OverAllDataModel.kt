package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

/**
 * Keys are the property names, or the annotated names where given, Percenage included.
 */
data class OverAllDataModel(
    val CLSId: String,
    @SerializedName("Correct") val correct: Int,
    @SerializedName("InCorrect") val inCorrect: Int,
    @SerializedName("UnAttempted") val unAttempted: Int,
    val Total: Int,
    val CorrectPercenage: Int,
    val InCorrectPercenage: Int,
    val UnAttemptedPercenage: Int
)
