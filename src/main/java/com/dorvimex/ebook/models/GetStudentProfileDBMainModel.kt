/*
 * Wraps the list under the JSON key data; it starts empty, not null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class GetStudentProfileDBMainModel(
    @SerializedName("data")
    var data: ArrayList<GetStudentProfileDBModel> = arrayListOf()
)
