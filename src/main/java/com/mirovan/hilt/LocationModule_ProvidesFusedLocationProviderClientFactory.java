/*
 * Supplies a FusedLocationProviderClient to the Dagger graph by handing a Context from its
 * provider to LocationModule's providesFusedLocationProviderClient. get resolves the Context on
 * each call, and the static method can be used with a Context already at hand.
 */
package com.mirovan.hilt;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providesFusedLocationProviderClient(context));
  }
}
