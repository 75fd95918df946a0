/*
 * Base class that hooks SignInActivity into Hilt. The constructor registers a listener, and when
 * the activity gets a Context the listener calls inject(). inject() obtains the activity's
 * component, casts it to SignInActivity_GeneratedInjector, and injects this activity. The injected
 * flag limits this to one run even if inject() is called again from elsewhere.
 */
package com.dorvimex.ebook.ui.activities.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import utils.BaseActivity;

public abstract class Hilt_SignInActivity extends BaseActivity {
  /**
   * Set before the component call, so later inject() calls on this object never inject a second
   * time.
   */
  private boolean injected = false;

  Hilt_SignInActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx dispatches this callback during ComponentActivity.onCreate, so injection happens
    // before the subclass code that follows its super.onCreate call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignInActivity(UnsafeCasts.<SignInActivity>unsafeCast(this));
    }
  }
}
