// Stand-in for Microsoft MSAL's PublicClientApplication (single-account mode). No network and no
// real authentication: signIn signs in the account named by the system property
// "stubs.msal.account" (its user name, an e-mail), read at sign-in time, and reports a cancel when
// the property is unset or empty.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static final String ACCOUNT_PROPERTY = "stubs.msal.account";

    private IAccount account;

    private PublicClientApplication() {
    }

    /** The configuration file is not read: the stand-in always reports a created application. */
    public static void createSingleAccountPublicClientApplication(
            Context context,
            int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        PublicClientApplication application = new PublicClientApplication();
        post(() -> listener.onCreated(application));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        // The activity, login hint and scopes are ignored.
        String username = System.getProperty(ACCOUNT_PROPERTY);
        if (username == null || username.isEmpty()) {
            post(callback::onCancel);
            return;
        }
        IAccount signedIn = () -> username;
        account = signedIn;
        post(() -> callback.onSuccess(() -> signedIn));
    }

    @Override
    public void signOut(SignOutCallback callback) {
        account = null;
        post(callback::onSignOut);
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        IAccount current = account;
        // Only onAccountLoaded is ever called here; onAccountChanged never fires.
        post(() -> callback.onAccountLoaded(current));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
