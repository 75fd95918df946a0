package com.dorvimex.ebook.models

/**
 * Unannotated, so keys are these property names exactly as written, Percenage included.
 */
data class OverAllDataModel(
    val CLSId: String,
    val Correct: Int,
    val InCorrect: Int,
    val UnAttempted: Int,
    val Total: Int,
    val CorrectPercenage: Int,
    val InCorrectPercenage: Int,
    val UnAttemptedPercenage: Int
)
