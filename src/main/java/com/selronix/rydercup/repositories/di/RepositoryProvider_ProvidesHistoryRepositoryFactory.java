/*
 * Supplies a TournamentRepository to Dagger by taking an MWIClient from the stored provider on
 * every get() and passing it to RepositoryProvider.INSTANCE.providesHistoryRepository, with a null
 * check on the returned repository.
 */
package com.selronix.rydercup.repositories.di;

import com.selronix.rydercup.repositories.TournamentRepository;
import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryProvider_ProvidesHistoryRepositoryFactory implements Factory<TournamentRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public RepositoryProvider_ProvidesHistoryRepositoryFactory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public TournamentRepository get() {
    // The client is fetched per call; whether it is the same object each time depends on how the
    // provider was scoped.
    return providesHistoryRepository(mwiClientProvider.get());
  }

  public static RepositoryProvider_ProvidesHistoryRepositoryFactory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesHistoryRepositoryFactory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RepositoryProvider_ProvidesHistoryRepositoryFactory create(
      Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesHistoryRepositoryFactory(mwiClientProvider);
  }

  public static TournamentRepository providesHistoryRepository(MWIClient mwiClient) {
    // A null from the module method raises a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providesHistoryRepository(mwiClient));
  }
}
