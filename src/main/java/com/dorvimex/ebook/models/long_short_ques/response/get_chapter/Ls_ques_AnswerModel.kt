/*
 * Typed list of answer items, letting Gson deserialize a JSON array directly.
 */
package com.dorvimex.ebook.models.long_short_ques.response.get_chapter

class Ls_ques_AnswerModel : ArrayList<Ls_ques_AnswerModelItem>()
