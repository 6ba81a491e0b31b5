/*
 * Sets the networkRepository field of a NetworkReceiver that already exists. injectMembers
 * resolves the repository from its provider at call time and hands it to the static setter
 * injectNetworkRepository.
 */
package com.mirovan.receiver;

import com.mirovan.domain.repository.settings.NetworkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkReceiver_MembersInjector implements MembersInjector<NetworkReceiver> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkReceiver_MembersInjector(Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<NetworkReceiver> create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkReceiver_MembersInjector(networkRepositoryProvider);
  }

  @Override
  public void injectMembers(NetworkReceiver instance) {
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  public static void injectNetworkRepository(NetworkReceiver instance,
      NetworkRepository networkRepository) {
    // The field is written directly, so networkRepository must stay non-private in
    // NetworkReceiver, and a repeat call overwrites the earlier value.
    instance.networkRepository = networkRepository;
  }
}
