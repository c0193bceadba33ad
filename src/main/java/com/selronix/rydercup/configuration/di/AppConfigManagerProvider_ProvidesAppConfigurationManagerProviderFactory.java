/*
 * Provides an AppConfigurationManager through a held AppConfigManagerProvider module, while
 * AppConfigurationManager_Factory calls the class constructor, so the two factories yield the same
 * type by different routes. The module and the Context provider are fixed at construction. Each
 * get() resolves the Context and calls the module method again.
 */
package com.selronix.rydercup.configuration.di;

import android.content.Context;

import com.selronix.rydercup.configuration.AppConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory implements Factory<AppConfigurationManager> {
  /**
   * The same module object is the receiver for every providesAppConfigurationManagerProvider call
   * that get() makes.
   */
  private final AppConfigManagerProvider module;

  private final Provider<Context> contextProvider;

  public AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory(
      AppConfigManagerProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigurationManager get() {
    return providesAppConfigurationManagerProvider(module, contextProvider.get());
  }

  public static AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory create(
      AppConfigManagerProvider module, javax.inject.Provider<Context> contextProvider) {
    // Only the Context provider is adapted with asDaggerProvider, since the module is a plain
    // object passed straight through.
    return new AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory create(
      AppConfigManagerProvider module, Provider<Context> contextProvider) {
    return new AppConfigManagerProvider_ProvidesAppConfigurationManagerProviderFactory(module, contextProvider);
  }

  public static AppConfigurationManager providesAppConfigurationManagerProvider(
      AppConfigManagerProvider instance, Context context) {
    // A null result from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigurationManagerProvider(context));
  }
}
