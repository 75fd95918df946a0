/*
 * Gives the list of subject items its own type. Each override only forwards to the ArrayList
 * version. Lookups and removals therefore match items by data-class equality.
 */
package pgc.elarn.pgcelearn.model.long_short_ques.response.get_subj

class GetLongShortResponseModel : ArrayList<GetLongShortResponseModelItem>(){
    /**
     * Every field counts in equality, so an item whose isOpen or icon changed no longer matches an
     * unchanged copy.
     */
    override fun contains(element: GetLongShortResponseModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: GetLongShortResponseModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetLongShortResponseModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetLongShortResponseModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): GetLongShortResponseModelItem {
        return super.removeAt(index)
    }

}
