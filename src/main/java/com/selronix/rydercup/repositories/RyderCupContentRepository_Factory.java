/*
 * Constructs RyderCupContentRepository for Dagger from a single dependency, an MWIClient. get()
 * reads the client from the stored provider and routes it through the static newInstance, which
 * calls the constructor. Both create overloads yield the same kind of factory; the javax.inject
 * form is adapted first.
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
public final class RyderCupContentRepository_Factory implements Factory<RyderCupContentRepository> {
  private final Provider<MWIClient> mwiClientProvider;

  public RyderCupContentRepository_Factory(Provider<MWIClient> mwiClientProvider) {
    this.mwiClientProvider = mwiClientProvider;
  }

  @Override
  public RyderCupContentRepository get() {
    return newInstance(mwiClientProvider.get());
  }

  public static RyderCupContentRepository_Factory create(
      javax.inject.Provider<MWIClient> mwiClientProvider) {
    // Adapts the javax.inject provider into Dagger's Provider type so the constructor can store
    // it.
    return new RyderCupContentRepository_Factory(Providers.asDaggerProvider(mwiClientProvider));
  }

  public static RyderCupContentRepository_Factory create(Provider<MWIClient> mwiClientProvider) {
    return new RyderCupContentRepository_Factory(mwiClientProvider);
  }

  public static RyderCupContentRepository newInstance(MWIClient mwiClient) {
    return new RyderCupContentRepository(mwiClient);
  }
}
