/*
 * Fills four fields of a RyderCupApplication with OneTrustManager, SeatGeekManager,
 * AmplitudeManager and AdsManager values taken from providers that are kept since construction. A
 * caller builds the injector through either create overload and then calls injectMembers on the
 * application. injectMembers asks each provider in turn and hands each result to a static setter.
 * The static setters can also be called on their own to set a single field without going through
 * the providers.
 */
package com.selronix.rydercup;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager;
import com.selronix.rydercup.onetrust.OneTrustManager;
import com.selronix.rydercup.seatgeek.SeatGeekManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RyderCupApplication_MembersInjector implements MembersInjector<RyderCupApplication> {
  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<SeatGeekManager> seatGeekManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public RyderCupApplication_MembersInjector(Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<SeatGeekManager> seatGeekManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.seatGeekManagerProvider = seatGeekManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<RyderCupApplication> create(
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<SeatGeekManager> seatGeekManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new RyderCupApplication_MembersInjector(oneTrustManagerProvider, seatGeekManagerProvider, amplitudeManagerProvider, adsManagerProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so callers
   * holding either provider type get the same kind of injector.
   */
  public static MembersInjector<RyderCupApplication> create(
      javax.inject.Provider<OneTrustManager> oneTrustManagerProvider,
      javax.inject.Provider<SeatGeekManager> seatGeekManagerProvider,
      javax.inject.Provider<AmplitudeManager> amplitudeManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    return new RyderCupApplication_MembersInjector(Providers.asDaggerProvider(oneTrustManagerProvider), Providers.asDaggerProvider(seatGeekManagerProvider), Providers.asDaggerProvider(amplitudeManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  /**
   * Every call asks each provider again, so whether the application shares instances with other
   * consumers depends on how the providers cache. If one get throws, the fields earlier in this
   * order are already set and the later ones stay as they were.
   */
  @Override
  public void injectMembers(RyderCupApplication instance) {
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectSeatGeekManager(instance, seatGeekManagerProvider.get());
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field on RyderCupApplication must not be private; a null
   * argument is stored as given.
   */
  public static void injectOneTrustManager(RyderCupApplication instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectSeatGeekManager(RyderCupApplication instance,
      SeatGeekManager seatGeekManager) {
    instance.seatGeekManager = seatGeekManager;
  }

  public static void injectAmplitudeManager(RyderCupApplication instance,
      AmplitudeManager amplitudeManager) {
    instance.amplitudeManager = amplitudeManager;
  }

  public static void injectAdsManager(RyderCupApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
