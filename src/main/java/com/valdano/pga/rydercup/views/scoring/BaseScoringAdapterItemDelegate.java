/*
 * Common base for the scoring list's adapter delegates, built on the AdapterDelegates library. It
 * stores an optional click listener that subclasses hand to their module views on bind, and
 * delegates with no clickable content pass null.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.model.BaseModel;

public abstract class BaseScoringAdapterItemDelegate<T extends BaseModel, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<ScoringModuleViewModel<T>, ScoringModuleViewModel, VH> {

    protected BaseScoringModuleView.OnPlayerScoreViewClickListener moduleClickListener;

    public BaseScoringAdapterItemDelegate(@Nullable BaseScoringModuleView.OnPlayerScoreViewClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

}
