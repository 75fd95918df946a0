/*
 * Holds question items as an ArrayList subclass whose overrides only forward to ArrayList. Item
 * equality includes isOpen and answerData, so a copy taken before either changes stops matching in
 * contains, indexOf or remove.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapters

class GetLS_QuesionsResponse : ArrayList<GetLS_QuesionsResponseItem>(){
    override fun contains(element: GetLS_QuesionsResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GetLS_QuesionsResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetLS_QuesionsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetLS_QuesionsResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GetLS_QuesionsResponseItem {
        return super.removeAt(index)
    }


}
