/*
 * Holds chapter items as an ArrayList subclass whose overrides only call the ArrayList versions.
 * Items are data classes, so contains, indexOf and remove match on all five fields.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter

class GetLongShortChapterResponseModel : ArrayList<GetLongShortChapterResponseModelItem>(){
    override fun contains(element: GetLongShortChapterResponseModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GetLongShortChapterResponseModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetLongShortChapterResponseModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetLongShortChapterResponseModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * An out-of-range index throws from ArrayList.
     */
    override fun removeAt(index: Int): GetLongShortChapterResponseModelItem {
        return super.removeAt(index)
    }


}
