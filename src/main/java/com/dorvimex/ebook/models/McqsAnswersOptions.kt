/*
 * Describes one answer option of a multiple-choice question, read from JSON.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

data class McqsAnswersOptions(
    @SerializedName("AnswerId") val answerId: String,
    @SerializedName("FullAnswer") val fullAnswer: String,
    @SerializedName("Reason") val reason: String,
    @SerializedName("IsCorrect") val isCorrect: Int,
    val OrderNumber: Int,
    var isAnswer: Boolean
)
