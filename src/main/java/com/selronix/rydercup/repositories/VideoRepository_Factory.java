/*
 * Makes VideoRepository instances for Dagger. Each get() takes an MWIClient from the stored
 * provider and passes it to the constructor through newInstance. The two create methods accept a
 * javax.inject provider, which is wrapped first, or a Dagger provider.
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
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public VideoRepository_Factory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(mwiClientProvider.get());
  }

  public static VideoRepository_Factory create(javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new VideoRepository_Factory(Providers.asDaggerProvider(mwiClientProvider));
  }

  // Takes a Dagger provider directly, so no wrapping is needed.
  public static VideoRepository_Factory create(Provider<MWIClient> mwiClientProvider) {
    return new VideoRepository_Factory(mwiClientProvider);
  }

  public static VideoRepository newInstance(MWIClient mwiClient) {
    return new VideoRepository(mwiClient);
  }
}
