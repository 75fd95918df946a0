/*
 * Under Gson its JSON is an object with key arrayList, not a bare array.
 */
package com.dorvimex.ebook.models

import java.util.ArrayList

data class VerifyOTPModel(
    val arrayList: ArrayList<OTPModel>
)
