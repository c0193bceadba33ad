/*
 * Builds HistoryDetailViewModel instances for Dagger. Each call to get asks the stored provider
 * for a TournamentRepository and hands it to newInstance, which constructs a new view model.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment;

import com.selronix.rydercup.repositories.TournamentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HistoryDetailViewModel_Factory implements Factory<HistoryDetailViewModel> {
  private final Provider<TournamentRepository> repositoryProvider;

  public HistoryDetailViewModel_Factory(Provider<TournamentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryDetailViewModel get() {
    // The repository is obtained per call, so the provider's own scoping decides whether
    // successive view models share one.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider, so that both create
   * overloads produce an equivalent factory.
   */
  public static HistoryDetailViewModel_Factory create(
      javax.inject.Provider<TournamentRepository> repositoryProvider) {
    return new HistoryDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static HistoryDetailViewModel_Factory create(
      Provider<TournamentRepository> repositoryProvider) {
    return new HistoryDetailViewModel_Factory(repositoryProvider);
  }

  public static HistoryDetailViewModel newInstance(TournamentRepository repository) {
    return new HistoryDetailViewModel(repository);
  }
}
