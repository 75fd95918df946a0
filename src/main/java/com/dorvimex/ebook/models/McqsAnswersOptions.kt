package com.dorvimex.ebook.models

/**
 * isAnswer is the only mutable field; IsCorrect stays an Int, not a Boolean.
 */
data class McqsAnswersOptions(
    val AnswerId: String,
    val FullAnswer: String,
    val Reason: String,
    val IsCorrect: Int,
    val OrderNumber: Int,
    var isAnswer: Boolean
)
