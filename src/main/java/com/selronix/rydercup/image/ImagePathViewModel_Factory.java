/*
 * Builds ImagePathViewModel instances for Dagger. Each get() call asks the stored provider for a
 * configuration manager and passes it through newInstance to the view model constructor. The two
 * create overloads differ only in the provider type they accept: the javax.inject one is wrapped
 * into Dagger's Provider first.
 */
package com.selronix.rydercup.image;

import com.selronix.rydercup.configuration.AppConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagePathViewModel_Factory implements Factory<ImagePathViewModel> {
  // Queried on every get(), so whether view models share one manager depends on how this provider
  // was built.
  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public ImagePathViewModel_Factory(
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public ImagePathViewModel get() {
    return newInstance(appConfigurationManagerProvider.get());
  }

  public static ImagePathViewModel_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new ImagePathViewModel_Factory(Providers.asDaggerProvider(appConfigurationManagerProvider));
  }

  public static ImagePathViewModel_Factory create(
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new ImagePathViewModel_Factory(appConfigurationManagerProvider);
  }

  public static ImagePathViewModel newInstance(
      AppConfigurationManager appConfigurationManager) {
    return new ImagePathViewModel(appConfigurationManager);
  }
}
