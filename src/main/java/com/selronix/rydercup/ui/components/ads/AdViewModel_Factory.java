/*
 * Creates AdViewModel objects for injection: get() asks the stored provider for an AdsManager and
 * hands it to newInstance, which calls the constructor.
 */
package com.selronix.rydercup.ui.components.ads;

import com.selronix.rydercup.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<AdsManager> adsManagerProvider;

  public AdViewModel_Factory(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public AdViewModel get() {
    // Each call yields a new AdViewModel, and whether the AdsManager is shared depends on how its
    // provider is scoped.
    return newInstance(adsManagerProvider.get());
  }

  public static AdViewModel_Factory create(javax.inject.Provider<AdsManager> adsManagerProvider) {
    return new AdViewModel_Factory(Providers.asDaggerProvider(adsManagerProvider));
  }

  public static AdViewModel_Factory create(Provider<AdsManager> adsManagerProvider) {
    return new AdViewModel_Factory(adsManagerProvider);
  }

  /**
   * Lets a caller that already holds an AdsManager build the view model without going through a
   * provider.
   */
  public static AdViewModel newInstance(AdsManager adsManager) {
    return new AdViewModel(adsManager);
  }
}
