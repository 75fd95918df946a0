/*
 * One progress row; with no annotations, JSON keys must equal these property names, Percenage
 * spelling included.
 */
package com.dorvimex.ebook.models

data class TrackProgressMainModelItem(
    val clsId: String,
    val correct: Int,
    val correctPercenage: Int,
    val inCorrect: Int,
    val inCorrectPercenage: Int,
    val total: Int,
    val unAttempted: Int,
    val unAttemptedPercenage: Int
)
