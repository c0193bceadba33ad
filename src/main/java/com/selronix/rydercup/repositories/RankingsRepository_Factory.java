/*
 * Builds RankingsRepository objects around an MWIClient. Each get() resolves the client from the
 * held provider and then constructs the repository through newInstance. Every get() therefore
 * yields a new repository, while whether the client is shared rests on the provider.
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
public final class RankingsRepository_Factory implements Factory<RankingsRepository> {
  // Resolved on each get(), so repositories from one factory may or may not share a client,
  // depending on this provider.
  private final Provider<MWIClient> mwiClientProvider;

  public RankingsRepository_Factory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public RankingsRepository get() {
    return newInstance(mwiClientProvider.get());
  }

  public static RankingsRepository_Factory create(javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new RankingsRepository_Factory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RankingsRepository_Factory create(Provider<MWIClient> mwiClientProvider) {
    return new RankingsRepository_Factory(mwiClientProvider);
  }

  public static RankingsRepository newInstance(MWIClient mwiClient) {
    return new RankingsRepository(mwiClient);
  }
}
