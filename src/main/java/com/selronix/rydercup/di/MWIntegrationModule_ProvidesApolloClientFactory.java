/*
 * Builds an ApolloClient from an AppConfigurationManager by delegating to a held
 * MWIntegrationModule. Its result type is the ApolloClient that
 * MWIntegrationModule_ProvidesMwIntegrationFactory consumes. Each get() fetches the configuration
 * manager again and asks the module for a client, so whether a client is reused depends on how
 * this provider is wrapped.
 */
package com.selronix.rydercup.di;

import com.apollographql.apollo.ApolloClient;
import com.selronix.rydercup.configuration.AppConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MWIntegrationModule_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  private final MWIntegrationModule module;

  /**
   * This provider is read lazily in get(), so constructing this factory does not obtain any
   * AppConfigurationManager.
   */
  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public MWIntegrationModule_ProvidesApolloClientFactory(MWIntegrationModule module,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.module = module;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public ApolloClient get() {
    return providesApolloClient(module, appConfigurationManagerProvider.get());
  }

  public static MWIntegrationModule_ProvidesApolloClientFactory create(MWIntegrationModule module,
      javax.inject.Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new MWIntegrationModule_ProvidesApolloClientFactory(module, Providers.asDaggerProvider(appConfigurationManagerProvider));
  }

  public static MWIntegrationModule_ProvidesApolloClientFactory create(MWIntegrationModule module,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new MWIntegrationModule_ProvidesApolloClientFactory(module, appConfigurationManagerProvider);
  }

  public static ApolloClient providesApolloClient(MWIntegrationModule instance,
      AppConfigurationManager appConfigurationManager) {
    // A null ApolloClient from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesApolloClient(appConfigurationManager));
  }
}
