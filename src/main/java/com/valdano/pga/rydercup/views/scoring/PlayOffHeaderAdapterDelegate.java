/*
 * Adapter delegate that claims every list item whose model is a PlayOffHeaderLabel, wraps a new
 * PlayOffHeaderView in a holder and binds the item into that view. No click listener takes part:
 * the constructor passes null to the base class, and null is passed again as the listener at bind
 * time.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class PlayOffHeaderAdapterDelegate extends
    BaseScoringAdapterItemDelegate<PlayOffHeaderLabel, BaseScoringModuleViewHolder<PlayOffHeaderLabel>> {

  public PlayOffHeaderAdapterDelegate() {
    super(null);
  }

  @Override
  protected boolean isForViewType(@NonNull ScoringModuleViewModel item,
      @NonNull List<ScoringModuleViewModel> items,
      int position) {
    return item.model() instanceof PlayOffHeaderLabel;
  }

  @NonNull
  @Override
  protected BaseScoringModuleViewHolder<PlayOffHeaderLabel> onCreateViewHolder(
      @NonNull ViewGroup parent) {
    return new BaseScoringModuleViewHolder<>(new PlayOffHeaderView(parent.getContext()));
  }

  @Override
  protected void onBindViewHolder(@NonNull ScoringModuleViewModel<PlayOffHeaderLabel> item,
      @NonNull BaseScoringModuleViewHolder<PlayOffHeaderLabel> viewHolder,
      @NonNull List<Object> payloads) {
    viewHolder.moduleView.bind(item, null);
  }
}
