/*
 * Builds TeamRankingsCardViewModel instances for Dagger. Each call to get asks the stored provider
 * for a RankingsRepository and passes it to newInstance, which constructs a new view model.
 */
package com.selronix.rydercup.ui.components.cards.rankings;

import com.selronix.rydercup.repositories.RankingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TeamRankingsCardViewModel_Factory implements Factory<TeamRankingsCardViewModel> {
  private final Provider<RankingsRepository> repositoryProvider;

  public TeamRankingsCardViewModel_Factory(Provider<RankingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamRankingsCardViewModel get() {
    // The repository is fetched per call rather than held from construction, so whatever scoping
    // the provider applies decides whether instances share it.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider, so that this overload and
   * the next one build the same factory.
   */
  public static TeamRankingsCardViewModel_Factory create(
      javax.inject.Provider<RankingsRepository> repositoryProvider) {
    return new TeamRankingsCardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TeamRankingsCardViewModel_Factory create(
      Provider<RankingsRepository> repositoryProvider) {
    return new TeamRankingsCardViewModel_Factory(repositoryProvider);
  }

  public static TeamRankingsCardViewModel newInstance(RankingsRepository repository) {
    return new TeamRankingsCardViewModel(repository);
  }
}
