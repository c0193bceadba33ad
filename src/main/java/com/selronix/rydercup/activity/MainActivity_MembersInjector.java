/*
 * Sets the OneTrustManager and AmplitudeManager fields of a MainActivity from two providers that
 * are kept since construction. Callers build the injector with either create overload and then
 * call injectMembers. injectMembers fetches from each provider in order and passes each value to a
 * static setter that writes the field directly.
 */
package com.selronix.rydercup.activity;

import com.selronix.rydercup.analytics.amplitude.AmplitudeManager;
import com.selronix.rydercup.onetrust.OneTrustManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public MainActivity_MembersInjector(Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new MainActivity_MembersInjector(oneTrustManagerProvider, amplitudeManagerProvider);
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider, so both create overloads
   * yield the same kind of injector.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<OneTrustManager> oneTrustManagerProvider,
      javax.inject.Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(oneTrustManagerProvider), Providers.asDaggerProvider(amplitudeManagerProvider));
  }

  /**
   * OneTrustManager is set before AmplitudeManager, and each call does a new get on both
   * providers. If the first provider throws, neither field changes.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
  }

  public static void injectOneTrustManager(MainActivity instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectAmplitudeManager(MainActivity instance,
      AmplitudeManager amplitudeManager) {
    instance.amplitudeManager = amplitudeManager;
  }
}
