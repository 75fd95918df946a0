// Stand-in for Microsoft MSAL's MsalException (com.microsoft.identity.client:msal), which no registry
// here serves in the version the app needs.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {

    /**
     * Sets the message, unlike MSAL, whose one-argument constructor takes an error code.
     */
    public MsalException(String message) {
        super(message);
    }
}
