/*
 * Sets the AmplitudeManager field of a MainVideoPlayerActivity from a single provider, following
 * the same sequence of create and then injectMembers as the other member injectors here.
 */
package com.selronix.rydercup.activity;

import com.selronix.rydercup.analytics.amplitude.AmplitudeManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainVideoPlayerActivity_MembersInjector implements MembersInjector<MainVideoPlayerActivity> {
  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public MainVideoPlayerActivity_MembersInjector(
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  public static MembersInjector<MainVideoPlayerActivity> create(
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new MainVideoPlayerActivity_MembersInjector(amplitudeManagerProvider);
  }

  public static MembersInjector<MainVideoPlayerActivity> create(
      javax.inject.Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new MainVideoPlayerActivity_MembersInjector(Providers.asDaggerProvider(amplitudeManagerProvider));
  }

  /**
   * Fetches from the provider on every call, so repeated injection may hand over a different
   * instance unless the provider caches.
   */
  @Override
  public void injectMembers(MainVideoPlayerActivity instance) {
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectAmplitudeManager(MainVideoPlayerActivity instance,
      AmplitudeManager amplitudeManager) {
    instance.amplitudeManager = amplitudeManager;
  }
}
