/*
 * Wraps a single counted integer and compares by value as a data class.
 */
package com.dorvimex.ebook.models

data class OTPModel(
    val counted: Int
)
