/*
 * Lets the home list render a SINGLE-behavior module that holds one ContentContainer, through a
 * SingleContentHomeModuleView. Matching, view creation and binding follow the same pattern as the
 * other home delegates: a new view is wrapped in a BaseHomeModuleViewHolder, then bound with the
 * full view model and the listener held by the base class.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.modules.SingleContentHomeModuleView;

import java.util.List;

public class HomeSingleItemAdapterDelegate extends
        BaseHomeAdapterDelegate<ContentContainer, BaseHomeModuleViewHolder<ContentContainer>> {

    public HomeSingleItemAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items,
                                    int position) {
        // Both conditions must hold, so a ContentContainer in a module with any other behavior is
        // left for another delegate, and a SINGLE module with some other model type is not claimed
        // here.
        return item.module().getModuleBehavior() == HomeModule.HomeModuleBehavior.SINGLE
                && item.model() instanceof ContentContainer;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<ContentContainer> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseHomeModuleViewHolder<>(new SingleContentHomeModuleView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<ContentContainer> item,
                                    @NonNull BaseHomeModuleViewHolder<ContentContainer> viewHolder,
                                    @NonNull List<Object> payloads) {
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
