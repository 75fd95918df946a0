/*
 * Carries a raw data string with its type label; both are optional.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class McqRawModel(
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("type")
    var type: String? = null
)
