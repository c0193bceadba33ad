/*
 * Supplies MoreMenuViewModel objects to Dagger: get() takes an app configuration manager and a
 * OneTrust manager from the two held providers and passes them to newInstance, which calls the
 * view model's constructor. The create overloads accept either javax.inject providers or Dagger
 * providers.
 */
package com.selronix.rydercup.screens.moremenu;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.onetrust.OneTrustManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public MoreMenuViewModel_Factory(Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public MoreMenuViewModel get() {
    // The arguments are fetched in constructor order, and each call yields a fresh
    // MoreMenuViewModel.
    return newInstance(appConfigManagerProvider.get(), oneTrustManagerProvider.get());
  }

  public static MoreMenuViewModel_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<OneTrustManager> oneTrustManagerProvider) {
    // Converts both javax.inject providers to Dagger Providers, so the stored fields always share
    // one type.
    return new MoreMenuViewModel_Factory(Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(oneTrustManagerProvider));
  }

  public static MoreMenuViewModel_Factory create(
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new MoreMenuViewModel_Factory(appConfigManagerProvider, oneTrustManagerProvider);
  }

  /**
   * Static entry point for building the view model from dependencies the caller already holds.
   */
  public static MoreMenuViewModel newInstance(AppConfigurationManager appConfigManager,
      OneTrustManager oneTrustManager) {
    return new MoreMenuViewModel(appConfigManager, oneTrustManager);
  }
}
