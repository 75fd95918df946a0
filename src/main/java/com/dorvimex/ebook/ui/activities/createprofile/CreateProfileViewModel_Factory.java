/*
 * Builds a CreateProfileViewModel for the Dagger graph. get() pulls a Repository and a CallApis
 * from their providers and passes them to the constructor through newInstance. It then sets the sT
 * member through BaseViewModel_MembersInjector, so the view model's constructor runs before sT is
 * set and cannot rely on it.
 */
package com.dorvimex.ebook.ui.activities.createprofile;

import com.example.examplecleanarch.repositoty.Repository;
import com.example.examplecleanarch.utils.CallApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import utils.BaseViewModel_MembersInjector;
import utils.SingletonClass;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<Repository> respositoryProvider;

  private final Provider<CallApis> callApiProvider;

  private final Provider<SingletonClass> sTProvider;

  public CreateProfileViewModel_Factory(Provider<Repository> respositoryProvider,
      Provider<CallApis> callApiProvider, Provider<SingletonClass> sTProvider) {
    this.respositoryProvider = respositoryProvider;
    this.callApiProvider = callApiProvider;
    this.sTProvider = sTProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // Each call asks every provider again, so whether the Repository and CallApis are shared or
    // fresh depends on how those providers are scoped.
    CreateProfileViewModel instance = newInstance(respositoryProvider.get(), callApiProvider.get());
    // Member injection must come after construction because it writes into an existing instance.
    BaseViewModel_MembersInjector.injectST(instance, sTProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring; it only stores the providers, so no dependency is created until
   * get() runs.
   */
  public static CreateProfileViewModel_Factory create(
      Provider<Repository> respositoryProvider, Provider<CallApis> callApiProvider,
      Provider<SingletonClass> sTProvider) {
    return new CreateProfileViewModel_Factory(respositoryProvider, callApiProvider, sTProvider);
  }

  /**
   * A plain constructor call with no member injection, so a view model made only through this
   * method has no sT set.
   */
  public static CreateProfileViewModel newInstance(Repository respository, CallApis callApi) {
    return new CreateProfileViewModel(respository, callApi);
  }
}
