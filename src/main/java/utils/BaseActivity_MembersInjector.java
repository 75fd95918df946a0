/*
 * Sets BaseActivity's ST field to a SingletonClass, either from the stored provider via
 * injectMembers or from a value handed straight to the static injectST.
 */
package utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SingletonClass> sTProvider;

  public BaseActivity_MembersInjector(Provider<SingletonClass> sTProvider) {
    this.sTProvider = sTProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SingletonClass> sTProvider) {
    return new BaseActivity_MembersInjector(sTProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called once per injection, and the provider decides whether callers share one
    // instance.
    injectST(instance, sTProvider.get());
  }

  public static void injectST(BaseActivity instance, SingletonClass sT) {
    instance.ST = sT;
  }
}
