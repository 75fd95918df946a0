/*
 * Receives the outcome of an MSAL authentication as a result, an error message, or a cancellation.
 */
package com.dorvimex.ebook.interfaces

import com.microsoft.identity.client.IAuthenticationResult

interface IAuthenticationResultCallback {
    fun onComplete(result: IAuthenticationResult?)
    fun onError(error: String?)
    fun onCancel()
}
