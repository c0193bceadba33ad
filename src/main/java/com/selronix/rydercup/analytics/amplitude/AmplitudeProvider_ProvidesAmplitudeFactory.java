/*
 * Produces an AmplitudeManager by resolving a Context and a PlayServices and handing them to
 * AmplitudeProvider.INSTANCE.providesAmplitude, then checking the result for null. It takes the
 * same PlayServices type that AdsModule_ProvidesPlayServicesFactory builds. Every get() repeats
 * the whole resolution.
 */
package com.selronix.rydercup.analytics.amplitude;

import android.content.Context;

import com.selronix.rydercup.ads.PlayServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AmplitudeProvider_ProvidesAmplitudeFactory implements Factory<AmplitudeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayServices> playServicesProvider;

  public AmplitudeProvider_ProvidesAmplitudeFactory(Provider<Context> contextProvider,
      Provider<PlayServices> playServicesProvider) {
    this.contextProvider = contextProvider;
    this.playServicesProvider = playServicesProvider;
  }

  @Override
  public AmplitudeManager get() {
    // The Context is fetched before the PlayServices because Java evaluates arguments left to
    // right.
    return providesAmplitude(contextProvider.get(), playServicesProvider.get());
  }

  public static AmplitudeProvider_ProvidesAmplitudeFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlayServices> playServicesProvider) {
    // Each javax.inject provider is wrapped separately because the constructor accepts only Dagger
    // Provider parameters.
    return new AmplitudeProvider_ProvidesAmplitudeFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(playServicesProvider));
  }

  public static AmplitudeProvider_ProvidesAmplitudeFactory create(
      Provider<Context> contextProvider, Provider<PlayServices> playServicesProvider) {
    return new AmplitudeProvider_ProvidesAmplitudeFactory(contextProvider, playServicesProvider);
  }

  public static AmplitudeManager providesAmplitude(Context context, PlayServices playServices) {
    // A null AmplitudeManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AmplitudeProvider.INSTANCE.providesAmplitude(context, playServices));
  }
}
