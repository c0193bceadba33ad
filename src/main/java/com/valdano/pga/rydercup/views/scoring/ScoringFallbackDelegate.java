/*
 * Catch-all delegate that ScoringModuleAdapter registers as its fallback, so any view model no
 * other delegate claims still gets a holder. It accepts every item, creates a bare empty View, and
 * on bind only logs the unmatched view model as an error through Timber.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.viewholders.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class ScoringFallbackDelegate
    extends AbsListItemAdapterDelegate<ScoringModuleViewModel, ScoringModuleViewModel, BaseViewHolder> {

  @NonNull
  @Override
  protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new BaseViewHolder(new View(parent.getContext()));
  }

  @Override
  protected void onBindViewHolder(@NonNull ScoringModuleViewModel item,
      @NonNull BaseViewHolder viewHolder,
      @NonNull List<Object> payloads) {
    Timber.e("No delegate found for ScoringModuleViewModel: %s", item);
  }

  @Override
  protected boolean isForViewType(@NonNull ScoringModuleViewModel item,
      @NonNull List<ScoringModuleViewModel> items,
      int position) {
    return true;
  }
}
