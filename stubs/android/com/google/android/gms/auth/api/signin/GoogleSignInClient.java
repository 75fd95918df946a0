// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): its sign-in intent opens
// SignInStandInActivity instead of Google's account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** The stand-in keeps no signed-in account, so there is nothing to sign out. */
    public void signOut() {
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class);
    }
}
