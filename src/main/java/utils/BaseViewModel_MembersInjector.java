/*
 * Sets BaseViewModel's ST field to a SingletonClass, either from the stored provider via
 * injectMembers or from a value handed straight to the static injectST.
 */
package utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SingletonClass> sTProvider;

  public BaseViewModel_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<SingletonClass> sTProvider) {
    return new BaseViewModel_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each call fetches from the provider again, so re-injecting the same view model replaces ST
    // with that fetch's result.
    injectST(instance, sTProvider.get());
  }

  public static void injectST(BaseViewModel instance, SingletonClass sT) {
    instance.ST = sT;
  }
}
