// Stand-in for Microsoft MSAL's IAuthenticationResult: the outcome of a successful sign-in.
package com.microsoft.identity.client;

public interface IAuthenticationResult {

    IAccount getAccount();
}
