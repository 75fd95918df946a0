/*
 * Declares one hook that a component uses to inject a BaseFragment.
 */
package com.dorvimex.ebook.utils.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
