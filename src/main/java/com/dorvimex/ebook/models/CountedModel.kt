/*
 * Gson wrapper for one nullable integer, counted, which stays null until set.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class CountedModel(
    @SerializedName("counted")
    var counted:Int?=null
)
