/*
 * Builds TeamRankingsViewModel instances for Dagger's dependency graph. Four providers are held,
 * one for each constructor argument. get() resolves them in the order rankings repository, content
 * repository, configuration manager, ads manager, and passes the values to newInstance. The create
 * overloads take either javax.inject providers, which are wrapped into Dagger providers, or Dagger
 * providers, which are stored as given.
 */
package com.selronix.rydercup.ui.components.teamrankings;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.repositories.RankingsRepository;
import com.selronix.rydercup.repositories.RyderCupContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TeamRankingsViewModel_Factory implements Factory<TeamRankingsViewModel> {
  private final Provider<RankingsRepository> repositoryProvider;

  private final Provider<RyderCupContentRepository> contentRepositoryProvider;

  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public TeamRankingsViewModel_Factory(Provider<RankingsRepository> repositoryProvider,
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public TeamRankingsViewModel get() {
    // All four providers are queried again on each call, so every get() returns a new view model.
    // Values follow the constructor's parameter order. If any provider throws, the constructor is
    // never reached.
    return newInstance(repositoryProvider.get(), contentRepositoryProvider.get(), appConfigManagerProvider.get(), adsManagerProvider.get());
  }

  public static TeamRankingsViewModel_Factory create(
      javax.inject.Provider<RankingsRepository> repositoryProvider,
      javax.inject.Provider<RyderCupContentRepository> contentRepositoryProvider,
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    // Providers.asDaggerProvider wraps each javax.inject provider so the fields share one Dagger
    // Provider type. Resolution is deferred until get().
    return new TeamRankingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contentRepositoryProvider), Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  public static TeamRankingsViewModel_Factory create(Provider<RankingsRepository> repositoryProvider,
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new TeamRankingsViewModel_Factory(repositoryProvider, contentRepositoryProvider, appConfigManagerProvider, adsManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all four dependencies without
   * providers.
   */
  public static TeamRankingsViewModel newInstance(RankingsRepository repository,
      RyderCupContentRepository contentRepository, AppConfigurationManager appConfigManager,
      AdsManager adsManager) {
    return new TeamRankingsViewModel(repository, contentRepository, appConfigManager, adsManager);
  }
}
