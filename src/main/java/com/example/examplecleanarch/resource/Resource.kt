/*
 * Wraps a request result together with its status and an optional message, for callers to branch
 * on.
 */
package com.example.examplecleanarch.resource

data class Resource<T>(

    val status: Status,
    val data: T?,
    val message: String?,
    val isSuccess: Boolean
) {
    /**
     * Sits outside the constructor, so it is not part of equals, copy or toString, and none of the
     * factories set it.
     */
    var dataa: T? = null
    companion object {
        /**
         * Only this factory can produce isSuccess true. error, expire and loading always pass
         * false.
         */
        fun <T> success(data: T?, message: String?,isSuccess: Boolean): Resource<T> {
            return Resource(Status.SUCCESS, data, message,isSuccess)
        }

        fun <T> error(msg: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg,false)
        }
        fun <T> expire(msg: String, data: T? = null): Resource<T> {
            return Resource(Status.TOKEN_EXPIRE, data, msg,false)
        }
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data,null,false)
        }
    }
}
