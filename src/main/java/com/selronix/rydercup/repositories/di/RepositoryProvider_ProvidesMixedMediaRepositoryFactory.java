/*
 * Produces a MixedMediaRepository for Dagger: get() requests an MWIClient from the held provider
 * and forwards it to RepositoryProvider.INSTANCE.providesMixedMediaRepository, and the result must
 * not be null.
 */
package com.selronix.rydercup.repositories.di;

import com.selronix.rydercup.repositories.MixedMediaRepository;
import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryProvider_ProvidesMixedMediaRepositoryFactory implements Factory<MixedMediaRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public RepositoryProvider_ProvidesMixedMediaRepositoryFactory(
      Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public MixedMediaRepository get() {
    return providesMixedMediaRepository(mwiClientProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider before storing it, so get()
   * only ever works with the Dagger Provider type.
   */
  public static RepositoryProvider_ProvidesMixedMediaRepositoryFactory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesMixedMediaRepositoryFactory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RepositoryProvider_ProvidesMixedMediaRepositoryFactory create(
      Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesMixedMediaRepositoryFactory(mwiClientProvider);
  }

  public static MixedMediaRepository providesMixedMediaRepository(MWIClient mwiClient) {
    // Fails with a NullPointerException if the module method yields null, which keeps null out of
    // the object graph.
    return Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providesMixedMediaRepository(mwiClient));
  }
}
