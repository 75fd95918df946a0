/*
 * Callback that receives a raw response string, a message and a success flag.
 */
package com.dorvimex.ebook.interfaces

interface ApiCallListener {
    fun onCallRes(response:String, message:String,isSuccess:Boolean)
}
