/*
 * Builds LatestNewsViewModel instances for Dagger's dependency graph. Three providers are held,
 * one for each constructor argument. get() resolves them in the order mixed media repository,
 * configuration manager, ads manager, and passes the values to newInstance. The create overloads
 * accept either javax.inject providers, which are wrapped, or Dagger providers, which are stored
 * unchanged.
 */
package com.selronix.rydercup.ui.components.latestNews;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.repositories.MixedMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LatestNewsViewModel_Factory implements Factory<LatestNewsViewModel> {
  private final Provider<MixedMediaRepository> mixedMediaRepositoryProvider;

  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public LatestNewsViewModel_Factory(Provider<MixedMediaRepository> mixedMediaRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.mixedMediaRepositoryProvider = mixedMediaRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public LatestNewsViewModel get() {
    // Every call resolves all three providers again and returns a new view model. The argument
    // order must match the LatestNewsViewModel constructor.
    return newInstance(mixedMediaRepositoryProvider.get(), appConfigManagerProvider.get(), adsManagerProvider.get());
  }

  public static LatestNewsViewModel_Factory create(
      javax.inject.Provider<MixedMediaRepository> mixedMediaRepositoryProvider,
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the Dagger Provider type
    // held in the fields. No values are requested until get() runs.
    return new LatestNewsViewModel_Factory(Providers.asDaggerProvider(mixedMediaRepositoryProvider), Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  public static LatestNewsViewModel_Factory create(
      Provider<MixedMediaRepository> mixedMediaRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new LatestNewsViewModel_Factory(mixedMediaRepositoryProvider, appConfigManagerProvider, adsManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the three dependencies.
   */
  public static LatestNewsViewModel newInstance(MixedMediaRepository mixedMediaRepository,
      AppConfigurationManager appConfigManager, AdsManager adsManager) {
    return new LatestNewsViewModel(mixedMediaRepository, appConfigManager, adsManager);
  }
}
