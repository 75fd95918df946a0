/*
 * Puts a SingletonClass into a BaseFragment's ST field. injectMembers asks the held provider for a
 * value on each call and passes it to the static injectST, which can also be called directly with
 * a value.
 */
package com.dorvimex.ebook.utils.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.SingletonClass;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SingletonClass> singletonProvider;

  public BaseFragment_MembersInjector(Provider<SingletonClass> singletonProvider) {
    this.singletonProvider = singletonProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SingletonClass> singletonProvider) {
    return new BaseFragment_MembersInjector(singletonProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried only here, when injection happens, not when the injector is built.
    injectST(instance, singletonProvider.get());
  }

  public static void injectST(BaseFragment instance, SingletonClass ST) {
    instance.ST = ST;
  }
}
