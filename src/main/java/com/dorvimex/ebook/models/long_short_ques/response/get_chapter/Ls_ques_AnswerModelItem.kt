/*
 * One answer row: its id, text, correctness flag, order and reason.
 */
package com.dorvimex.ebook.models.long_short_ques.response.get_chapter

data class Ls_ques_AnswerModelItem(
    val AnswerId: String,
    var FullAnswer: String,
    val IsCorrect: Int,
    val OrderNumber: Int,
    val Reason: String
)
