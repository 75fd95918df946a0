/*
 * Holds one question; isOpen defaults to false, but answerData has no default and must be passed,
 * even as null.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapters

import pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter.Ls_ques_AnswerModel

data class GetLS_QuesionsResponseItem(
    val answers: String,
    val difficultylevel: Int,
    val fullquestion: String,
    val qid: String,
    val questiontype: Int,
    var isOpen : Boolean = false,
    var answerData: Ls_ques_AnswerModel?

)
