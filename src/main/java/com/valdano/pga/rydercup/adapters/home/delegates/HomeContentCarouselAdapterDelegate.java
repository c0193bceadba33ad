/*
 * Draws carousel home modules with a ContentCarouselHomeModuleView. An item is claimed only when
 * its module behavior is CAROUSEL and its model is a ContentContainer. Binding hands the whole
 * view model and the shared optional click listener to the module view.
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
import com.valdano.pga.rydercup.views.home.modules.ContentCarouselHomeModuleView;

import java.util.List;

public class HomeContentCarouselAdapterDelegate extends BaseHomeAdapterDelegate<ContentContainer, BaseHomeModuleViewHolder<ContentContainer>> {

    public HomeContentCarouselAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Checks both behavior and model type. A ContentContainer under another behavior, such as
        // single item or top content, is left for the delegates registered after this one.
        return item.module().getModuleBehavior() == HomeModule.HomeModuleBehavior.CAROUSEL &&
                item.model() instanceof ContentContainer;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<ContentContainer> onCreateViewHolder(@NonNull ViewGroup parent) {
        // The view is created in code rather than inflated, one per holder, and RecyclerView
        // reuses it for later carousel items.
        ContentCarouselHomeModuleView sm = new ContentCarouselHomeModuleView(parent.getContext());
        return new BaseHomeModuleViewHolder<>(sm);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<ContentContainer> item, @NonNull BaseHomeModuleViewHolder<ContentContainer> holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind passes the full item to the module view.
        holder.moduleView.bind(item, moduleClickListener);
    }
}
