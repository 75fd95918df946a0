/*
 * Injects members into an existing DashboardViewModel by taking a SingletonClass from the provider
 * and passing it to BaseViewModel_MembersInjector.injectST. It delegates entirely to the base
 * injector.
 */
package com.dorvimex.ebook.ui.activities.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<SingletonClass> sTProvider;

  public DashboardViewModel_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<DashboardViewModel> create(Provider<SingletonClass> sTProvider) {
    return new DashboardViewModel_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // A fresh provider call per injection; whether instances share the object depends on the
    // provider's scope.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
  }
}
