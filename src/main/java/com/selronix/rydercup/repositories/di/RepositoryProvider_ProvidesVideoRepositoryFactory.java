/*
 * Creates a VideoRepository for Dagger by drawing an MWIClient from the stored provider on each
 * get() and passing it to RepositoryProvider.INSTANCE.providesVideoRepository, rejecting a null
 * return.
 */
package com.selronix.rydercup.repositories.di;

import com.selronix.rydercup.repositories.VideoRepository;
import com.valrador.rydercup.mwintegration.client.MWIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryProvider_ProvidesVideoRepositoryFactory implements Factory<VideoRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public RepositoryProvider_ProvidesVideoRepositoryFactory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public VideoRepository get() {
    return providesVideoRepository(mwiClientProvider.get());
  }

  /**
   * Accepts a javax.inject provider and converts it to Dagger's Provider before constructing the
   * factory.
   */
  public static RepositoryProvider_ProvidesVideoRepositoryFactory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesVideoRepositoryFactory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RepositoryProvider_ProvidesVideoRepositoryFactory create(
      Provider<MWIClient> mwiClientProvider) {
    return new RepositoryProvider_ProvidesVideoRepositoryFactory(mwiClientProvider);
  }

  public static VideoRepository providesVideoRepository(MWIClient mwiClient) {
    // checkNotNullFromProvides throws when the module method returns null, so callers can rely on
    // a non-null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvider.INSTANCE.providesVideoRepository(mwiClient));
  }
}
