/*
 * Fills the receiver's analytics manager field after the receiver already exists, rather than
 * through a constructor. injectMembers asks the stored provider for a manager and writes it
 * through the static field-setting helper. That helper assigns the field directly, so the field
 * must be visible from this package and not private. Both create overloads return the injector
 * typed as MembersInjector.
 */
package com.selronix.rydercup.receivers;

import com.selronix.rydercup.analytics.amplitude.AmplitudeManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareBroadcastReceiver_MembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public ShareBroadcastReceiver_MembersInjector(
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  public static MembersInjector<ShareBroadcastReceiver> create(
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new ShareBroadcastReceiver_MembersInjector(amplitudeManagerProvider);
  }

  public static MembersInjector<ShareBroadcastReceiver> create(
      javax.inject.Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new ShareBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(amplitudeManagerProvider));
  }

  @Override
  public void injectMembers(ShareBroadcastReceiver instance) {
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
  }

  public static void injectAmplitudeManager(ShareBroadcastReceiver instance,
      AmplitudeManager amplitudeManager) {
    // Overwrites any earlier value, so calling injectMembers twice replaces the manager with a
    // second provider result.
    instance.amplitudeManager = amplitudeManager;
  }
}
