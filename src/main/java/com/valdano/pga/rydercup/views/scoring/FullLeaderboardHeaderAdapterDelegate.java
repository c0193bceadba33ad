/*
 * Adapter delegate for the leaderboard header row. It claims items whose model is a
 * ListHeaderLabel and binds them into a FullLeaderboardHeaderView.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public class FullLeaderboardHeaderAdapterDelegate extends BaseScoringAdapterItemDelegate<ListHeaderLabel, BaseScoringModuleViewHolder<ListHeaderLabel>> {
    public FullLeaderboardHeaderAdapterDelegate() {
        // The header takes no clicks, so the stored listener is null and bind receives null.
        super(null);
    }

    @Override
    protected boolean isForViewType(@NonNull ScoringModuleViewModel item, @NonNull List<ScoringModuleViewModel> items, int position) {
        return item.model() instanceof ListHeaderLabel;
    }

    @NonNull
    @Override
    protected BaseScoringModuleViewHolder<ListHeaderLabel> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets its own header view, created from the parent's context.
        return new BaseScoringModuleViewHolder<>(new FullLeaderboardHeaderView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ScoringModuleViewModel<ListHeaderLabel> item, @NonNull BaseScoringModuleViewHolder<ListHeaderLabel> holder, @NonNull List<Object> payloads) {
        holder.moduleView.bind(item, moduleClickListener);
    }
}
