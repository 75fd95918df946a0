/*
 * Builds a SignInViewModel for the Dagger graph. get() passes a Repository and a CallApis to the
 * constructor through newInstance, then sets sT with BaseViewModel_MembersInjector. The
 * constructor runs first, so it cannot rely on sT.
 */
package com.dorvimex.ebook.ui.activities.signin;

import com.example.examplecleanarch.repositoty.Repository;
import com.example.examplecleanarch.utils.CallApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Repository> respositoryProvider;

  private final Provider<CallApis> callApiProvider;

  private final Provider<SingletonClass> sTProvider;

  public SignInViewModel_Factory(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    this.respositoryProvider = respositoryProvider;
    this.callApiProvider = callApiProvider;
    this.sTProvider = sTProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are called anew on each get(), so sharing follows their scoping.
    SignInViewModel instance = newInstance(respositoryProvider.get(), callApiProvider.get());
    // Must come after construction, since it writes into the finished instance.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is created until get() runs.
   */
  public static SignInViewModel_Factory create(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    return new SignInViewModel_Factory(respositoryProvider, callApiProvider, sTProvider);
  }

  /**
   * Constructs without member injection, so sT stays unset on an instance made only here.
   */
  public static SignInViewModel newInstance(Repository respository, CallApis callApi) {
    return new SignInViewModel(respository, callApi);
  }
}
