/*
 * Turns an ApolloClient into an MWIClient by calling providesMwIntegration on a held
 * MWIntegrationModule. Each get() queries the client provider, and the module's result is checked
 * for null before it is returned.
 */
package com.selronix.rydercup.di;

import com.apollographql.apollo.ApolloClient;
import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MWIntegrationModule_ProvidesMwIntegrationFactory implements Factory<MWIClient> {
  private final MWIntegrationModule module;

  /**
   * This provider is queried on every get() rather than once at construction, so the factory can
   * be built before any ApolloClient exists.
   */
  private final Provider<ApolloClient> clientProvider;

  public MWIntegrationModule_ProvidesMwIntegrationFactory(MWIntegrationModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MWIClient get() {
    return providesMwIntegration(module, clientProvider.get());
  }

  public static MWIntegrationModule_ProvidesMwIntegrationFactory create(MWIntegrationModule module,
      javax.inject.Provider<ApolloClient> clientProvider) {
    return new MWIntegrationModule_ProvidesMwIntegrationFactory(module, Providers.asDaggerProvider(clientProvider));
  }

  public static MWIntegrationModule_ProvidesMwIntegrationFactory create(MWIntegrationModule module,
      Provider<ApolloClient> clientProvider) {
    return new MWIntegrationModule_ProvidesMwIntegrationFactory(module, clientProvider);
  }

  public static MWIClient providesMwIntegration(MWIntegrationModule instance, ApolloClient client) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMwIntegration(client));
  }
}
