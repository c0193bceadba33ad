/*
 * Builds an AdsManager on demand by resolving a Context and a PlayServices from its two providers
 * and passing both to AdsModule.INSTANCE.providesAdsManager. Each get() resolves both dependencies
 * again and keeps no instance, so any reuse depends on whatever wraps this factory.
 */
package com.selronix.rydercup.ads.di;

import android.content.Context;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.ads.PlayServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdsModule_ProvidesAdsManagerFactory implements Factory<AdsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayServices> playServicesProvider;

  public AdsModule_ProvidesAdsManagerFactory(Provider<Context> contextProvider,
      Provider<PlayServices> playServicesProvider) {
    this.contextProvider = contextProvider;
    this.playServicesProvider = playServicesProvider;
  }

  @Override
  public AdsManager get() {
    // Java evaluates arguments left to right, so the Context is resolved before the PlayServices,
    // and an exception from either provider leaves get() before the module is called.
    return providesAdsManager(contextProvider.get(), playServicesProvider.get());
  }

  public static AdsModule_ProvidesAdsManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlayServices> playServicesProvider) {
    return new AdsModule_ProvidesAdsManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(playServicesProvider));
  }

  public static AdsModule_ProvidesAdsManagerFactory create(Provider<Context> contextProvider,
      Provider<PlayServices> playServicesProvider) {
    return new AdsModule_ProvidesAdsManagerFactory(contextProvider, playServicesProvider);
  }

  public static AdsManager providesAdsManager(Context context, PlayServices playServices) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.providesAdsManager(context, playServices));
  }
}
