/*
 * Lets the home list render a module whose model is a Current as a team score view. The delegate
 * claims any such item, wraps a new TeamScoreHomeModuleView in a BaseHomeModuleViewHolder, and on
 * bind hands the whole view model plus the click listener kept by the base class to that view.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.session.Current;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.modules.TeamScoreHomeModuleView;

import java.util.List;

public class HomeScoreBoardAdapterDelegate extends BaseHomeAdapterDelegate<Current, BaseHomeModuleViewHolder<Current>> {
    public HomeScoreBoardAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items,
                                    int position) {
        // Matches on the model's runtime type only; the module's behavior and top-content flag are
        // not checked here.
        return item.model() instanceof Current;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<Current> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseHomeModuleViewHolder<>(new TeamScoreHomeModuleView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<Current> item,
                                    @NonNull BaseHomeModuleViewHolder<Current> viewHolder,
                                    @NonNull List<Object> payloads) {
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
