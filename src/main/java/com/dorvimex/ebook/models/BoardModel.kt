/*
 * Immutable pair of board and year strings with no serialization annotations.
 */
package com.dorvimex.ebook.models

class BoardModel(val board:String,val year:String) {

}
