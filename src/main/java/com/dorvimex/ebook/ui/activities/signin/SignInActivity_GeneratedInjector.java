/*
 * Declares the single method the activity component provides so that Hilt_SignInActivity can
 * inject a SignInActivity.
 */
package com.dorvimex.ebook.ui.activities.signin;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
