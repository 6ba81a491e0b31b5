/*
 * Builds DispatchersProviderImpl through its no-argument constructor, producing a new object on
 * each get call.
 */
package com.mirovan.hilt.dispatcher;

import dagger.internal.Factory;

public final class DispatchersProviderImpl_Factory implements Factory<DispatchersProviderImpl> {
  @Override
  public DispatchersProviderImpl get() {
    return newInstance();
  }

  public static DispatchersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProviderImpl newInstance() {
    return new DispatchersProviderImpl();
  }

  /**
   * This holder is loaded on the first create call, so the single stateless factory is created
   * lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final DispatchersProviderImpl_Factory INSTANCE = new DispatchersProviderImpl_Factory();
  }
}
