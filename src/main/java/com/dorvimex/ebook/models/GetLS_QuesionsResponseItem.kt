/*
 * Holds one question record and its answer data.
 */
package com.dorvimex.ebook.models

import pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter.Ls_ques_AnswerModel

/**
 * isOpen starts false; answerData has no default, so callers must pass it, possibly as null.
 */
data class GetLS_QuesionsResponseItem(
    val answers: String,
    val difficultylevel: Int,
    val fullquestion: String,
    val qid: String,
    val questiontype: Int,
    var isOpen : Boolean = false,
    var answerData : Ls_ques_AnswerModel?,
)
