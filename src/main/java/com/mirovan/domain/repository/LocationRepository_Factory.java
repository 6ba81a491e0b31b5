/*
 * Produces a LocationRepository from the Application and a FusedLocationProviderClient. Both are
 * resolved from their providers on each get. A new repository object results every time.
 */
package com.mirovan.domain.repository;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public LocationRepository_Factory(Provider<Application> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.contextProvider = contextProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public LocationRepository get() {
    // The location client is obtained lazily, only when a LocationRepository is actually
    // requested.
    return newInstance(contextProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static LocationRepository_Factory create(Provider<Application> contextProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    // create stores the two providers without calling either.
    return new LocationRepository_Factory(contextProvider, fusedLocationProviderClientProvider);
  }

  public static LocationRepository newInstance(Application context,
      FusedLocationProviderClient fusedLocationProviderClient) {
    // Lets callers that already hold both dependencies build the repository without providers.
    return new LocationRepository(context, fusedLocationProviderClient);
  }
}
