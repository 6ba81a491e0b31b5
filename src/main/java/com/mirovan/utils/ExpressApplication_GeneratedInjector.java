/*
 * Gives the root component one method that fills the injected fields of an ExpressApplication.
 */
package com.mirovan.utils;

public interface ExpressApplication_GeneratedInjector {
  void injectExpressApplication(ExpressApplication expressApplication);
}
