/*
 * Builds a LoginViewModel for the Dagger graph. get() gives the constructor a Repository and a
 * CallApis through newInstance, then sets sT with BaseViewModel_MembersInjector. Because sT is set
 * after construction, the constructor cannot use it.
 */
package com.dorvimex.ebook.ui.activities.login;

import com.example.examplecleanarch.repositoty.Repository;
import com.example.examplecleanarch.utils.CallApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Repository> respositoryProvider;

  private final Provider<CallApis> callApiProvider;

  private final Provider<SingletonClass> sTProvider;

  public LoginViewModel_Factory(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    this.respositoryProvider = respositoryProvider;
    this.callApiProvider = callApiProvider;
    this.sTProvider = sTProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get() asks the providers again, so these dependencies are shared only as far as the
    // providers' scoping allows.
    LoginViewModel instance = newInstance(respositoryProvider.get(), callApiProvider.get());
    // Runs after construction because it writes into the built instance.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them; nothing is resolved until get().
   */
  public static LoginViewModel_Factory create(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    return new LoginViewModel_Factory(respositoryProvider, callApiProvider, sTProvider);
  }

  /**
   * Skips member injection, leaving sT unset if used on its own.
   */
  public static LoginViewModel newInstance(Repository respository, CallApis callApi) {
    return new LoginViewModel(respository, callApi);
  }
}
