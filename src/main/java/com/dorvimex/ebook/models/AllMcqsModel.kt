/*
 * Gson-mapped holder of four nullable strings. Each is serialized under the JSON key that matches
 * its property name, and unset fields stay null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class AllMcqsModel {
    @SerializedName("operations")
    var operations: String? = null

    @SerializedName("topicId")
    var topicId: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userMcqResponseId")
    var userMcqResponseId: String? = null
}
