// Stand-in for Microsoft MSAL's IAccount: the signed-in account of the sign-in stand-in.
package com.microsoft.identity.client;

public interface IAccount {

    /** The account's user name, its e-mail address. */
    String getUsername();
}
