/*
 * Adapter delegate for play-off player rows: it matches items whose model is a PlayOffPlayer,
 * wraps a new PlayOffRowView in a holder, and binds each item together with the click listener
 * given to the constructor. ScoringModuleAdapter supplies that listener and passes the same one to
 * the full leaderboard row delegate.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class PlayOffRowAdapterDelegate extends
    BaseScoringAdapterItemDelegate<PlayOffPlayer, BaseScoringModuleViewHolder<PlayOffPlayer>> {

  public PlayOffRowAdapterDelegate(
      BaseScoringModuleView.OnPlayerScoreViewClickListener moduleClickListener) {
    super(moduleClickListener);
  }

  @Override
  protected boolean isForViewType(@NonNull ScoringModuleViewModel item,
      @NonNull List<ScoringModuleViewModel> items,
      int position) {
    return item.model() instanceof PlayOffPlayer;
  }

  @NonNull
  @Override
  protected BaseScoringModuleViewHolder<PlayOffPlayer> onCreateViewHolder(
      @NonNull ViewGroup parent) {
    return new BaseScoringModuleViewHolder<>(new PlayOffRowView(parent.getContext()));
  }

  @Override
  protected void onBindViewHolder(@NonNull ScoringModuleViewModel<PlayOffPlayer> item,
      @NonNull BaseScoringModuleViewHolder<PlayOffPlayer> viewHolder,
      @NonNull List<Object> payloads) {
    viewHolder.moduleView.bind(item, moduleClickListener);
  }
}
