/*
 * Holds a chapter's number, name, and watched and total counts as text, and supports Java
 * serialization.
 */
package com.dorvimex.ebook.models

import java.io.Serializable

data class McqsModel(
    val chapterNum: String,
    val chapterName: String,
    val watched: String,
    val total: String
):Serializable
