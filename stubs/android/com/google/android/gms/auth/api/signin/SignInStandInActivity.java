// Stand-in for Google's account picker behind GoogleSignInClient.getSignInIntent(): no network and
// no real authentication. It finishes at once with RESULT_OK and the account named by the system
// property "stubs.google.account" (e-mail, optional "stubs.google.name" = "Given Family"), read when
// it starts, or with RESULT_CANCELED when no account is named.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInStandInActivity extends Activity {

    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("stubs.google.account");
        Intent data = new Intent();
        if (email == null || email.isEmpty()) {
            setResult(RESULT_CANCELED, data);
        } else {
            data.putExtra(EXTRA_EMAIL, email);
            data.putExtra(EXTRA_NAME, System.getProperty("stubs.google.name"));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
