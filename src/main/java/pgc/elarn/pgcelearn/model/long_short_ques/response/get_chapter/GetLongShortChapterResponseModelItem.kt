/*
 * Holds one chapter's fields; data class equality and hashing compare all five.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter

data class GetLongShortChapterResponseModelItem(
    val fullName: String,
    val id: String,
    val maxWatched: Int,
    val orderNumber: Int,
    val remaining: Int
)
