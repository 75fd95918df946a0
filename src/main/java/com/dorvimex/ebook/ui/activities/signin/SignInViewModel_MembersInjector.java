/*
 * Injects members into an existing SignInViewModel. It takes a SingletonClass from the provider
 * and passes it to BaseViewModel_MembersInjector.injectST, delegating everything to that call.
 */
package com.dorvimex.ebook.ui.activities.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<SingletonClass> sTProvider;

  public SignInViewModel_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<SignInViewModel> create(Provider<SingletonClass> sTProvider) {
    return new SignInViewModel_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(SignInViewModel instance) {
    // The provider is read per call, so instances share the object only if the provider is scoped.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
  }
}
