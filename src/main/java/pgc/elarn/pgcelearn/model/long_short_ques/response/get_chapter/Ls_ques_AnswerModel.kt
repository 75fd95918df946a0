package pgc.elarn.pgcelearn.model.long_short_ques.response.get_chapter

import com.dorvimex.ebook.models.long_short_ques.response.get_chapter.Ls_ques_AnswerModelItem

/**
 * The element type is imported from com.dorvimex.ebook. The overrides only delegate to ArrayList, so
 * lookups use that type's equals.
 */
class Ls_ques_AnswerModel : ArrayList<Ls_ques_AnswerModelItem>() {
    override fun contains(element: Ls_ques_AnswerModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Ls_ques_AnswerModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Ls_ques_AnswerModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Ls_ques_AnswerModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Ls_ques_AnswerModelItem {
        return super.removeAt(index)
    }

}
