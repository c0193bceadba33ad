/*
 * Supplies HomeViewModel objects to Dagger: get() pulls a content repository, an ads manager and
 * an app configuration manager from three held providers and passes them to newInstance, which
 * calls the HomeViewModel constructor. The two static create overloads build the factory from
 * either javax.inject providers or Dagger providers.
 */
package com.selronix.rydercup.screens.home;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.repositories.RyderCupContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RyderCupContentRepository> contentRepositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  public HomeViewModel_Factory(Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are queried in constructor-argument order, and every call constructs a new
    // HomeViewModel.
    return newInstance(contentRepositoryProvider.get(), adsManagerProvider.get(), appConfigManagerProvider.get());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<RyderCupContentRepository> contentRepositoryProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider,
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider) {
    // Each javax.inject provider is converted to a Dagger Provider so that the single constructor
    // can hold all three.
    return new HomeViewModel_Factory(Providers.asDaggerProvider(contentRepositoryProvider), Providers.asDaggerProvider(adsManagerProvider), Providers.asDaggerProvider(appConfigManagerProvider));
  }

  public static HomeViewModel_Factory create(
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider) {
    return new HomeViewModel_Factory(contentRepositoryProvider, adsManagerProvider, appConfigManagerProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly, without a
   * factory instance.
   */
  public static HomeViewModel newInstance(RyderCupContentRepository contentRepository,
      AdsManager adsManager, AppConfigurationManager appConfigManager) {
    return new HomeViewModel(contentRepository, adsManager, appConfigManager);
  }
}
