/*
 * Builds a RyderCupContentRepository for Dagger: each get() pulls an MWIClient from the held
 * provider and hands it to RepositoryProvider.INSTANCE.providesContentRepository, and a null
 * result is rejected before it reaches the caller.
 */
package com.selronix.rydercup.repositories.di;

import com.selronix.rydercup.repositories.RyderCupContentRepository;
import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryProvider_ProvidesContentRepositoryFactory implements Factory<RyderCupContentRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public RepositoryProvider_ProvidesContentRepositoryFactory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public RyderCupContentRepository get() {
    return providesContentRepository(mwiClientProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider, so both provider kinds end up in the same
   * constructor.
   */
  public static RepositoryProvider_ProvidesContentRepositoryFactory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesContentRepositoryFactory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RepositoryProvider_ProvidesContentRepositoryFactory create(
      Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesContentRepositoryFactory(mwiClientProvider);
  }

  public static RyderCupContentRepository providesContentRepository(MWIClient mwiClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providesContentRepository(mwiClient));
  }
}
