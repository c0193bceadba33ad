/*
 * Draws leaderboard home modules with a LeaderboardTop5HomeModuleView. It claims items by model
 * type alone and binds the module view with the item and the shared optional click listener.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.modules.LeaderboardTop5HomeModuleView;

import java.util.List;

public class HomeLeaderboardAdapterDelegate
        extends BaseHomeAdapterDelegate<Leaderboard, BaseHomeModuleViewHolder<Leaderboard>> {

    public HomeLeaderboardAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Any Leaderboard model matches, with no module-behavior check.
        return item.model() instanceof Leaderboard;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<Leaderboard> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Created in code from the parent's context. RecyclerView reuses the holder for later
        // leaderboard items.
        LeaderboardTop5HomeModuleView leaderboardTop5HomeModuleView = new LeaderboardTop5HomeModuleView(parent.getContext());
        return new BaseHomeModuleViewHolder<>(leaderboardTop5HomeModuleView);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<Leaderboard> item, @NonNull BaseHomeModuleViewHolder<Leaderboard> holder, @NonNull List<Object> payloads) {
        // Payloads are ignored. The listener may be null.
        holder.moduleView.bind(item, moduleClickListener);
    }
}
