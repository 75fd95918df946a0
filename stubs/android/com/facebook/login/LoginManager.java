// Stand-in for the Facebook SDK's LoginManager (facebook-login). No network and no real
// authentication: a login signs in the account named by the system property
// "stubs.facebook.account" (e-mail, optional "stubs.facebook.name"), read at login time, and
// reports it, or a cancel when none is named, to the registered callback on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored; the SDK registers the callback with it and delivers
        // results through onActivityResult.
        this.callback = callback;
    }

    /** The stand-in keeps no session, so there is nothing to log out. */
    public void logOut() {
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }
        String email = System.getProperty("stubs.facebook.account");
        Handler main = new Handler(Looper.getMainLooper());
        if (email == null || email.isEmpty()) {
            main.post(target::onCancel);
            return;
        }
        // The user id is a non-negative hash of the lower-cased e-mail, so one address always
        // gives the same id.
        String userId = String.valueOf(email.toLowerCase().hashCode() & 0x7fffffff);
        AccessToken token = new AccessToken(userId, email, System.getProperty("stubs.facebook.name"));
        main.post(() -> target.onSuccess(new LoginResult(token)));
    }
}
