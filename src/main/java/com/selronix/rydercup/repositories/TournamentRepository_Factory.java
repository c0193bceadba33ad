/*
 * Produces TournamentRepository instances from an MWIClient dependency. The factory keeps only the
 * client provider; get() asks it for a client and hands that client to newInstance, which invokes
 * the repository constructor. The create overloads accept either provider type and wrap the
 * javax.inject one.
 */
package com.selronix.rydercup.repositories;

import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TournamentRepository_Factory implements Factory<TournamentRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public TournamentRepository_Factory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public TournamentRepository get() {
    // A new repository is built on every call; the factory caches nothing between calls.
    return newInstance(mwiClientProvider.get());
  }

  public static TournamentRepository_Factory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new TournamentRepository_Factory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static TournamentRepository_Factory create(Provider<MWIClient> mwiClientProvider) {
    return new TournamentRepository_Factory(mwiClientProvider);
  }

  public static TournamentRepository newInstance(MWIClient mwiClient) {
    return new TournamentRepository(mwiClient);
  }
}
