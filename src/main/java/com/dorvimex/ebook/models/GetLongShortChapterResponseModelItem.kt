/*
 * Holds one chapter entry whose numeric fields default to -1 when not passed to the constructor.
 */
package com.dorvimex.ebook.models

data class GetLongShortChapterResponseModelItem(
    val fullName:String,
    val id: String,
    val maxWatched: Int = -1,
    val orderNumber: Int = -1,
    val remaining: Int = -1,
    val isLong: Int = -1,
    val isShort: Int = -1,
    val video: Int = -1
)
