package com.dorvimex.ebook.models

data class ChaptersDataModel(
    val FullName: String,
    val ChapterId:String,
    val Correct: Int,
    val InCorrect: Int,
    val UnAttempted: Int,
    val Total: Int,
    val CorrectPercenage: Int,
    val InCorrectPercenage: Int,
    val UnAttemptedPercenage: Int,
    val TopicId: String,
) {

}
