/*
 * Nullable chapter fields mapped by Gson. Because the class implements Serializable, an instance
 * can travel through Java serialization, for example as an Android Bundle extra.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChaptersModel(
    @SerializedName("id") var id: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("maxWatched") var maxWatched: Int? = null,
    @SerializedName("remaining") var remaining: Int? = null,
    @SerializedName("orderNumber") var orderNumber: Int? = null
) : Serializable
