/*
 * Record pairing a question id and an answer id with two boolean flags, with every field non-null.
 */
package com.dorvimex.ebook.models

data class AttemptedModelItem(
    var answer: Boolean,
    var answerId: String,
    var isPastPaper: Boolean,
    var questionId: String
)
