/*
 * Adapter delegate for player rows of the full leaderboard. It claims items whose model is a
 * LeaderboardPlayer, creates a FullLeaderboardRowView per holder and binds each item with the
 * listener given to the constructor.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class FullLeaderboardRowAdapterDelegate extends BaseScoringAdapterItemDelegate<LeaderboardPlayer, BaseScoringModuleViewHolder<LeaderboardPlayer>> {
  /**
   * This listener receives player selection and favorite changes from every row this delegate
   * binds.
   */
  public FullLeaderboardRowAdapterDelegate(BaseScoringModuleView.OnPlayerScoreViewClickListener moduleClickListener) {
    super(moduleClickListener);
  }

  @Override
  protected boolean isForViewType(@NonNull ScoringModuleViewModel item, @NonNull List<ScoringModuleViewModel> items, int position) {
    return item.model() instanceof LeaderboardPlayer;
  }

  @NonNull
  @Override
  protected BaseScoringModuleViewHolder<LeaderboardPlayer> onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BaseScoringModuleViewHolder<>(new FullLeaderboardRowView(parent.getContext()));
  }

  @Override
  protected void onBindViewHolder(@NonNull ScoringModuleViewModel<LeaderboardPlayer> item, @NonNull BaseScoringModuleViewHolder<LeaderboardPlayer> holder, @NonNull List<Object> payloads) {
    holder.moduleView.bind(item, moduleClickListener);
  }
}
