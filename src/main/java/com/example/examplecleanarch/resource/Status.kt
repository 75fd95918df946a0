/*
 * Lists the states a Resource can report to its observers.
 */
package com.example.examplecleanarch.resource

enum class Status{
    SUCCESS,
    ERROR,
    LOADING,
    TOKEN_EXPIRE
}
