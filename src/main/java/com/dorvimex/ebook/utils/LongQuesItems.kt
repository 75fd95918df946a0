/*
 * Plain holders: ExpandLongQues nests ChildItems under a chapter, and ParentQuestions nests
 * QuestionAnswer entries under a question.
 */
package com.dorvimex.ebook.utils

/**
 * Rows of the expandable chapter and question lists: a chapter with its sub-items, and a question
 * with its answer images. The expand flag lives in the item so it survives recycling.
 */
data class ChildItems(val quesNum: String, val quesContent: String)

/**
 * isExpandable is a constructor property, so toggling it changes equals and hashCode.
 */
data class ExpandLongQues(
    val chapterNum: String,
    val chapterName: String,
    val childItem: ArrayList<ChildItems>,
    var isExpandable: Boolean = false
)

data class QuestionAnswer(val answerImg: Int)

data class ParentQuestions(
    val question: String,
    val ansList: ArrayList<QuestionAnswer>,
    var isExpandable: Boolean = false
)
