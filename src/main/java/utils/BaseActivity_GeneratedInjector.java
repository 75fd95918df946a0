/*
 * Declares one method that fills a BaseActivity's injected members when called.
 */
package utils;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
