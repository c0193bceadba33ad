/*
 * Creates AttendViewModel instances from three stored providers: the AppConfigurationManager,
 * RyderCupContentRepository and OneTrustManager providers. get() takes one value from each and
 * passes them to newInstance, which calls the constructor directly. The two create overloads build
 * the same factory. The javax.inject overload first wraps its providers with
 * Providers.asDaggerProvider.
 */
package com.selronix.rydercup.ui.components.tickets;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.onetrust.OneTrustManager;
import com.selronix.rydercup.repositories.RyderCupContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AttendViewModel_Factory implements Factory<AttendViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get() asks them again. Whether a call
   * returns a new or a shared instance depends on how each binding is scoped.
   */
  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<RyderCupContentRepository> contentRepositoryProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public AttendViewModel_Factory(
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public AttendViewModel get() {
    // Arguments are taken in constructor order: configuration manager, then content repository,
    // then OneTrustManager. If any provider throws, no view model is built.
    return newInstance(appConfigManagerProvider.get(), contentRepositoryProvider.get(), oneTrustManagerProvider.get());
  }

  public static AttendViewModel_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<RyderCupContentRepository> contentRepositoryProvider,
      javax.inject.Provider<OneTrustManager> oneTrustManagerProvider) {
    // asDaggerProvider adapts each javax.inject.Provider so it can be passed to the constructor,
    // which only accepts dagger.internal.Provider.
    return new AttendViewModel_Factory(Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(contentRepositoryProvider), Providers.asDaggerProvider(oneTrustManagerProvider));
  }

  public static AttendViewModel_Factory create(
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new AttendViewModel_Factory(appConfigManagerProvider, contentRepositoryProvider, oneTrustManagerProvider);
  }

  public static AttendViewModel newInstance(AppConfigurationManager appConfigManager,
      RyderCupContentRepository contentRepository, OneTrustManager oneTrustManager) {
    return new AttendViewModel(appConfigManager, contentRepository, oneTrustManager);
  }
}
