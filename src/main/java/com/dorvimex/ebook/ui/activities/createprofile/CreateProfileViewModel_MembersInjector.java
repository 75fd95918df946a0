/*
 * Injects members into an already constructed CreateProfileViewModel. injectMembers reads a
 * SingletonClass from the provider and hands it to BaseViewModel_MembersInjector.injectST, so it
 * writes only what that base injector writes.
 */
package com.dorvimex.ebook.ui.activities.createprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class CreateProfileViewModel_MembersInjector implements MembersInjector<CreateProfileViewModel> {
  private final Provider<SingletonClass> sTProvider;

  public CreateProfileViewModel_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<CreateProfileViewModel> create(
      Provider<SingletonClass> sTProvider) {
    return new CreateProfileViewModel_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(CreateProfileViewModel instance) {
    // get() runs on every call, so two injected view models share a SingletonClass only if the
    // provider is scoped to return the same one.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
  }
}
