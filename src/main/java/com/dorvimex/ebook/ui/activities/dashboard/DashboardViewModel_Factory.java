/*
 * Builds a DashboardViewModel for the Dagger graph. get() passes a Repository and a CallApis from
 * their providers to the constructor through newInstance, then sets sT with
 * BaseViewModel_MembersInjector. Construction happens first, so the constructor cannot read sT.
 */
package com.dorvimex.ebook.ui.activities.dashboard;

import com.example.examplecleanarch.repositoty.Repository;
import com.example.examplecleanarch.utils.CallApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Repository> respositoryProvider;

  private final Provider<CallApis> callApiProvider;

  private final Provider<SingletonClass> sTProvider;

  public DashboardViewModel_Factory(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    this.respositoryProvider = respositoryProvider;
    this.callApiProvider = callApiProvider;
    this.sTProvider = sTProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are queried on every get(), so sharing of these objects between view models
    // follows the providers' scoping.
    DashboardViewModel instance = newInstance(respositoryProvider.get(), callApiProvider.get());
    // Must follow newInstance because it mutates the finished instance.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DashboardViewModel_Factory create(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    return new DashboardViewModel_Factory(respositoryProvider, callApiProvider, sTProvider);
  }

  /**
   * Bypasses member injection, so sT stays unset on an instance made only here.
   */
  public static DashboardViewModel newInstance(Repository respository, CallApis callApi) {
    return new DashboardViewModel(respository, callApi);
  }
}
