/*
 * Injects members into an existing LoginViewModel. It takes a SingletonClass from the provider and
 * hands it to BaseViewModel_MembersInjector.injectST, delegating all work to that call.
 */
package com.dorvimex.ebook.ui.activities.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SingletonClass> sTProvider;

  public LoginViewModel_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<SingletonClass> sTProvider) {
    return new LoginViewModel_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The provider is read on every call, so instances share the object only under a scoped
    // provider.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
  }
}
