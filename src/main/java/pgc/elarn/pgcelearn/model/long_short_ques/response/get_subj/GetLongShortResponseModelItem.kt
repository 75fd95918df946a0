/*
 * Holds one subject entry with read-only fields plus mutable open flag, icon and chapter list, all
 * of which count in data-class equality.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_subj

import pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter.GetLongShortChapterResponseModelItem

data class GetLongShortResponseModelItem(
    val fullName: String,
    val id: String,
    val maxWatched: Int,
    val orderNumber: Int,
    val remaining: Int,
    var isOpen : Boolean = false,
    var icon : Int? = null,
    var chaptersList : ArrayList<GetLongShortChapterResponseModelItem>? = null

)
