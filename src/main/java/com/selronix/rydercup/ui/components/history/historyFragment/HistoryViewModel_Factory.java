/*
 * Builds HistoryViewModel instances for Dagger's dependency graph. The factory keeps four
 * providers, one for each constructor argument. Each get() call asks every provider for a value in
 * a fixed order (content repository, tournament repository, configuration manager, ads manager)
 * and hands them to newInstance, which calls the constructor. The two create overloads accept
 * either javax.inject providers, which are wrapped first, or Dagger providers, which are stored as
 * given.
 */
package com.selronix.rydercup.ui.components.history.historyFragment;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.repositories.RyderCupContentRepository;
import com.selronix.rydercup.repositories.TournamentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<RyderCupContentRepository> contentRepositoryProvider;

  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public HistoryViewModel_Factory(Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are queried on every call, so each get() builds a new view model. Whether the
    // dependencies are shared between calls depends on the providers passed in. A provider that
    // throws stops construction before the constructor runs.
    return newInstance(contentRepositoryProvider.get(), tournamentRepositoryProvider.get(), appConfigManagerProvider.get(), adsManagerProvider.get());
  }

  public static HistoryViewModel_Factory create(
      javax.inject.Provider<RyderCupContentRepository> contentRepositoryProvider,
      javax.inject.Provider<TournamentRepository> tournamentRepositoryProvider,
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the fields keep a
    // single Dagger Provider type. The wrapped providers are only asked for values later, inside
    // get().
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(contentRepositoryProvider), Providers.asDaggerProvider(tournamentRepositoryProvider), Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  public static HistoryViewModel_Factory create(
      Provider<RyderCupContentRepository> contentRepositoryProvider,
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new HistoryViewModel_Factory(contentRepositoryProvider, tournamentRepositoryProvider, appConfigManagerProvider, adsManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all four dependencies and need
   * no provider.
   */
  public static HistoryViewModel newInstance(RyderCupContentRepository contentRepository,
      TournamentRepository tournamentRepository, AppConfigurationManager appConfigManager,
      AdsManager adsManager) {
    return new HistoryViewModel(contentRepository, tournamentRepository, appConfigManager, adsManager);
  }
}
