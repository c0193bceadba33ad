/*
 * Adapter delegate for cut-line rows. It claims items whose model is a CutLine, creates a
 * CutLineView per holder and rebinds that view with each item.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class CutLineAdapterDelegate extends BaseScoringAdapterItemDelegate<CutLine, BaseScoringModuleViewHolder<CutLine>> {

    public CutLineAdapterDelegate() {
        // Cut-line rows take no clicks, so no listener is stored.
        super(null);
    }

    @Override
    protected boolean isForViewType(@NonNull ScoringModuleViewModel item, @NonNull List<ScoringModuleViewModel> items, int position) {
        // The row is chosen by the model's runtime type alone; the list and position play no part.
        return item.model() instanceof CutLine;
    }

    @NonNull
    @Override
    protected BaseScoringModuleViewHolder<CutLine> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseScoringModuleViewHolder<>(new CutLineView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ScoringModuleViewModel<CutLine> item, @NonNull BaseScoringModuleViewHolder<CutLine> holder, @NonNull List<Object> payloads) {
        holder.moduleView.bind(item, moduleClickListener);
    }
}
