/*
 * Creates MixedMediaRepository instances. Each get() pulls an MWIClient from the stored provider
 * and passes it to the repository constructor through newInstance. The javax.inject create
 * overload wraps its provider with Providers.asDaggerProvider first; the other stores the Dagger
 * provider as is.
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
public final class MixedMediaRepository_Factory implements Factory<MixedMediaRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public MixedMediaRepository_Factory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public MixedMediaRepository get() {
    return newInstance(mwiClientProvider.get());
  }

  public static MixedMediaRepository_Factory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    return new MixedMediaRepository_Factory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static MixedMediaRepository_Factory create(Provider<MWIClient> mwiClientProvider) {
    return new MixedMediaRepository_Factory(mwiClientProvider);
  }

  // Static, so a caller that already holds an MWIClient can build a repository without a provider.
  public static MixedMediaRepository newInstance(MWIClient mwiClient) {
    return new MixedMediaRepository(mwiClient);
  }
}
