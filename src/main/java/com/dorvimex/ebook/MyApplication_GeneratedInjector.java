/*
 * Declares the single call the component uses to inject the application.
 */
package com.dorvimex.ebook;

/**
 * Fills the injected fields of the application object.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
