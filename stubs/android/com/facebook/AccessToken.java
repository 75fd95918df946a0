// Stand-in for the Facebook SDK's AccessToken (facebook-core): it names the user the login
// stand-in signed in, whom GraphRequest's "me" request then describes.
package com.facebook;

public class AccessToken {

    private final String userId;
    /**
     * The SDK's AccessToken holds no e-mail or name.
     */
    final String email;
    final String name;

    public AccessToken(String userId, String email, String name) {
        this.userId = userId;
        this.email = email;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }
}
