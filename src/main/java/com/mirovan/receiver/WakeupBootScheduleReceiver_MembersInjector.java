/*
 * Sets the autoDeleteRepository field of a WakeupBootScheduleReceiver that already exists.
 * injectMembers asks its provider for a repository at the time of the call and passes it to
 * injectAutoDeleteRepository, which can also be called directly with a ready value.
 */
package com.mirovan.receiver;

import com.mirovan.domain.repository.settings.AutoDeleteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WakeupBootScheduleReceiver_MembersInjector implements MembersInjector<WakeupBootScheduleReceiver> {
  private final Provider<AutoDeleteRepository> autoDeleteRepositoryProvider;

  public WakeupBootScheduleReceiver_MembersInjector(
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    this.autoDeleteRepositoryProvider = autoDeleteRepositoryProvider;
  }

  public static MembersInjector<WakeupBootScheduleReceiver> create(
      Provider<AutoDeleteRepository> autoDeleteRepositoryProvider) {
    return new WakeupBootScheduleReceiver_MembersInjector(autoDeleteRepositoryProvider);
  }

  @Override
  public void injectMembers(WakeupBootScheduleReceiver instance) {
    injectAutoDeleteRepository(instance, autoDeleteRepositoryProvider.get());
  }

  public static void injectAutoDeleteRepository(WakeupBootScheduleReceiver instance,
      AutoDeleteRepository autoDeleteRepository) {
    // This is a direct field write, so autoDeleteRepository must stay visible to this package, and
    // each call replaces any earlier value.
    instance.autoDeleteRepository = autoDeleteRepository;
  }
}
