/*
 * Adapter delegate for the scoreboard legend item: it matches models of type ScoreboardLegend,
 * creates a ScoreboardLegendView holder and binds the item with the inherited moduleClickListener
 * field, while its constructor passes null to the base class. The legend view reads nothing from
 * the item when it populates.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class ScoreboardLegendAdapterDelegate extends
    BaseScoringAdapterItemDelegate<ScoreboardLegend, BaseScoringModuleViewHolder<ScoreboardLegend>> {
  public ScoreboardLegendAdapterDelegate() {
    super(null);
  }

  @Override
  protected boolean isForViewType(@NonNull ScoringModuleViewModel item,
      @NonNull List<ScoringModuleViewModel> items,
      int position) {
    return item.model() instanceof ScoreboardLegend;
  }

  @NonNull
  @Override
  protected BaseScoringModuleViewHolder<ScoreboardLegend> onCreateViewHolder(
      @NonNull ViewGroup parent) {
    return new BaseScoringModuleViewHolder<>(new ScoreboardLegendView(parent.getContext()));
  }

  @Override
  protected void onBindViewHolder(@NonNull ScoringModuleViewModel<ScoreboardLegend> item,
      @NonNull BaseScoringModuleViewHolder<ScoreboardLegend> viewHolder,
      @NonNull List<Object> payloads) {
    viewHolder.moduleView.bind(item, moduleClickListener);
  }
}
