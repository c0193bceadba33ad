/*
 * Yields a ForceUpdateManager by passing a Context and an AppConfigurationManager to a held
 * ForceUpdateManagerProvider module. The AppConfigurationManager it consumes is the type that both
 * AppConfigurationManager_Factory and the AppConfigManagerProvider factory produce. Every get()
 * resolves both dependencies anew, in argument order, and checks the module's result for null
 * before returning it.
 */
package com.selronix.rydercup.configuration.di;

import android.content.Context;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.configuration.ForceUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory implements Factory<ForceUpdateManager> {
  private final ForceUpdateManagerProvider module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is queried only inside get(), so no AppConfigurationManager is obtained until a
   * ForceUpdateManager is actually requested.
   */
  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory(
      ForceUpdateManagerProvider module, Provider<Context> contextProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public ForceUpdateManager get() {
    // The Context is resolved first, then the AppConfigurationManager. If the second provider
    // throws, the Context has already been fetched and the module is never called.
    return providesForceUpdateManagerProvider(module, contextProvider.get(), appConfigurationManagerProvider.get());
  }

  public static ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory create(
      ForceUpdateManagerProvider module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    // Each javax.inject provider is wrapped on its own, and the arguments must follow the
    // constructor's order: module, then Context, then AppConfigurationManager.
    return new ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appConfigurationManagerProvider));
  }

  public static ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory create(
      ForceUpdateManagerProvider module, Provider<Context> contextProvider,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new ForceUpdateManagerProvider_ProvidesForceUpdateManagerProviderFactory(module, contextProvider, appConfigurationManagerProvider);
  }

  public static ForceUpdateManager providesForceUpdateManagerProvider(
      ForceUpdateManagerProvider instance, Context context,
      AppConfigurationManager appConfigurationManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesForceUpdateManagerProvider(context, appConfigurationManager));
  }
}
