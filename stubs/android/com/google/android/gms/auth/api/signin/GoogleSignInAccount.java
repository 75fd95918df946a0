// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the account the sign-in
// stand-in signed in. The id is derived from the e-mail, the names from "Given Family".
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String email, String name) {
        this.email = email;
        if (name == null || name.trim().isEmpty()) {
            givenName = null;
            familyName = null;
        } else {
            String[] parts = name.trim().split("\\s+", 2);
            givenName = parts[0];
            familyName = parts.length > 1 ? parts[1] : null;
        }
    }

    public String getId() {
        // A hash of the lower-cased e-mail, not a Google account id.
        return String.valueOf(email.toLowerCase().hashCode() & 0x7fffffff);
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
