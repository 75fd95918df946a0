/*
 * Holds a list of LongQuestionModel entries that Gson fills from the "data" field of a JSON
 * response.
 */
package com.dorvimex.ebook.ui.activities.long_questions

import com.google.gson.annotations.SerializedName
import com.dorvimex.ebook.models.LongQuestionModel

import java.util.ArrayList

class LongQuestionViewModel {

    @SerializedName("data")
    var data: ArrayList<LongQuestionModel> = ArrayList()
}
