/*
 * Creates RolexBannerViewModel objects for injection: get() pulls an AppConfigurationManager from
 * the stored provider and passes it to newInstance, which calls the constructor. The two create
 * overloads take either Dagger's or javax.inject's Provider, and wrap the latter through
 * Providers.asDaggerProvider.
 */
package com.selronix.rydercup.ui.components.ads.rolex;

import com.selronix.rydercup.configuration.AppConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RolexBannerViewModel_Factory implements Factory<RolexBannerViewModel> {
  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  public RolexBannerViewModel_Factory(
      Provider<AppConfigurationManager> appConfigManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public RolexBannerViewModel get() {
    // A fresh view model is built on each call, and no instance is kept in this factory.
    return newInstance(appConfigManagerProvider.get());
  }

  public static RolexBannerViewModel_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider) {
    return new RolexBannerViewModel_Factory(Providers.asDaggerProvider(appConfigManagerProvider));
  }

  public static RolexBannerViewModel_Factory create(
      Provider<AppConfigurationManager> appConfigManagerProvider) {
    return new RolexBannerViewModel_Factory(appConfigManagerProvider);
  }

  public static RolexBannerViewModel newInstance(AppConfigurationManager appConfigManager) {
    return new RolexBannerViewModel(appConfigManager);
  }
}
