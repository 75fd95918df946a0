/*
 * Unannotated, so its serialized keys are these capitalized property names.
 */
package com.dorvimex.ebook.models

class UpdateMcqModel (
    var UserMcqResponseId: String,
    var UserId: String,
    var TopicId: String,
    var Operations: String
)
