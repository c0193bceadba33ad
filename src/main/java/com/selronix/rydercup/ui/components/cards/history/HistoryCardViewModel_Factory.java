/*
 * Creates HistoryCardViewModel objects for injection from two dependencies: a TournamentRepository
 * and an AppConfigurationManager. get() resolves both from their stored providers in that order
 * and passes them to newInstance, which calls the constructor. The two create overloads take
 * either Dagger's or javax.inject's Provider types; the javax.inject form wraps each provider
 * separately.
 */
package com.selronix.rydercup.ui.components.cards.history;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.repositories.TournamentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HistoryCardViewModel_Factory implements Factory<HistoryCardViewModel> {
  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  private final Provider<AppConfigurationManager> configurationManagerProvider;

  public HistoryCardViewModel_Factory(Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<AppConfigurationManager> configurationManagerProvider) {
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public HistoryCardViewModel get() {
    // Both providers are queried on every call and a new view model is returned each time, so any
    // sharing of the repository or configuration comes from their own scoping.
    return newInstance(tournamentRepositoryProvider.get(), configurationManagerProvider.get());
  }

  public static HistoryCardViewModel_Factory create(
      javax.inject.Provider<TournamentRepository> tournamentRepositoryProvider,
      javax.inject.Provider<AppConfigurationManager> configurationManagerProvider) {
    return new HistoryCardViewModel_Factory(Providers.asDaggerProvider(tournamentRepositoryProvider), Providers.asDaggerProvider(configurationManagerProvider));
  }

  public static HistoryCardViewModel_Factory create(
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<AppConfigurationManager> configurationManagerProvider) {
    return new HistoryCardViewModel_Factory(tournamentRepositoryProvider, configurationManagerProvider);
  }

  /**
   * The parameters follow the constructor's order, repository first and configuration second, and
   * they must stay aligned if the constructor changes.
   */
  public static HistoryCardViewModel newInstance(TournamentRepository tournamentRepository,
      AppConfigurationManager configurationManager) {
    return new HistoryCardViewModel(tournamentRepository, configurationManager);
  }
}
