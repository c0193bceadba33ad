/*
 * Creates VideoLoader objects from a stored AppConfigurationManager provider. get() resolves the
 * provider and passes the result to newInstance, which calls VideoLoader's constructor. The two
 * create overloads differ only in provider type; the javax.inject version is adapted with
 * Providers.asDaggerProvider before construction. HeroPlayerViewModel_Factory depends on a
 * VideoLoader provider, so that provider can be built on this factory.
 */
package com.selronix.rydercup.video;

import com.selronix.rydercup.configuration.AppConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoLoader_Factory implements Factory<VideoLoader> {
  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public VideoLoader_Factory(
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public VideoLoader get() {
    // The configuration manager is fetched anew on each call. A scoped binding returns the same
    // manager every time, while an unscoped one builds a new one.
    return newInstance(appConfigurationManagerProvider.get());
  }

  public static VideoLoader_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    // Adapting here lets callers holding javax.inject providers reach the constructor, which only
    // takes dagger.internal.Provider.
    return new VideoLoader_Factory(Providers.asDaggerProvider(appConfigurationManagerProvider));
  }

  public static VideoLoader_Factory create(
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new VideoLoader_Factory(appConfigurationManagerProvider);
  }

  public static VideoLoader newInstance(AppConfigurationManager appConfigurationManager) {
    return new VideoLoader(appConfigurationManager);
  }
}
