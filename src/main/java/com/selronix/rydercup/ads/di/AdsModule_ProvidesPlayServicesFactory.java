/*
 * Supplies a PlayServices built by AdsModule.INSTANCE from a single Context provider. Each get()
 * resolves the Context again and calls the module again, keeping nothing between calls.
 */
package com.selronix.rydercup.ads.di;

import android.content.Context;

import com.selronix.rydercup.ads.PlayServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdsModule_ProvidesPlayServicesFactory implements Factory<PlayServices> {
  private final Provider<Context> contextProvider;

  public AdsModule_ProvidesPlayServicesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServices get() {
    return providesPlayServices(contextProvider.get());
  }

  public static AdsModule_ProvidesPlayServicesFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider into Dagger's own Provider type,
    // so callers holding either kind can build the factory.
    return new AdsModule_ProvidesPlayServicesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AdsModule_ProvidesPlayServicesFactory create(Provider<Context> contextProvider) {
    return new AdsModule_ProvidesPlayServicesFactory(contextProvider);
  }

  public static PlayServices providesPlayServices(Context context) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AdsModule.INSTANCE.providesPlayServices(context));
  }
}
