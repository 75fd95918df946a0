/*
 * Holds one question parsed from JSON together with the selection state kept beside it. Gson still
 * reads the unannotated fields under their own names if those keys are present.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName
import com.dorvimex.ebook.adapter.McqsOptionAdapter
import java.util.ArrayList

class McqsOptionModel: McqsOptionAdapter.OnBooleanValueChangedListener {


    @SerializedName("answers")
    var answers: String? = null

    @SerializedName("boards")
    var boards: String? = null

    @SerializedName("difficultylevel")
    var difficultylevel:Int =0

    @SerializedName("fullquestion")
    var fullquestion: String? = null

    /**
     * Stays null until onBooleanValueChanged first runs.
     */
    var isSelected: Boolean? = null

    var isCorrect:Boolean =false

    @SerializedName("qid")
    var qid: String? = null

    @SerializedName("questiontype")
    var questiontype:Int =0

    var boardsList : ArrayList<BoardModel> = ArrayList()

    var selectedOption = -1

    var answerID = ""

    var corretOption = -1

    /**
     * Stores only the flag and ignores the answers and totalAnswers lists.
     */
    override fun onBooleanValueChanged(value: Boolean, answers : ArrayList<Boolean>, totalAnswers : ArrayList<Int> ) {
        isSelected = value
    }


}
