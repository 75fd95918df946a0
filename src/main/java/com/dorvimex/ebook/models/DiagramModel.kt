/*
 * Gson-mapped diagram entry with a nullable topic id, name, two link strings and an integer type,
 * all defaulting to null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class DiagramModel(
    @SerializedName("topicId") var topicId: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("diagramLink") var diagramLink: String? = null,
    @SerializedName("imageLink") var imageLink: String? = null,
    @SerializedName("type") var type: Int? = null
)
