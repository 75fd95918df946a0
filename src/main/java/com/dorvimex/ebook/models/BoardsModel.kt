/*
 * Gson-mapped board id and name, which can be set through optional constructor arguments that
 * default to null.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class BoardsModel(boardid: String? = null, boardname: String? = null) {
    @SerializedName("boardid")
    var boardid: String? = boardid

    @SerializedName("boardname")
    var boardname: String? = boardname
}
