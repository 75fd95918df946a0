/*
 * Gson model for one 3D model entry.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class ThreeModel(
    @SerializedName("3DModel")
    var threeModel: String? = null,

    @SerializedName("ImageLink")
    var imageLink: String? = null,

    @SerializedName("Type")
    var type: Int? = null
)
