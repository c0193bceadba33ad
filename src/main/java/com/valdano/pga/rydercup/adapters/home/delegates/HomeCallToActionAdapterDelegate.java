/*
 * Draws call-to-action home modules with a CtaHomeModuleView. The delegate claims an item only
 * when both its module behavior and its model type fit, then binds the view with the item and the
 * shared optional click listener.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.model.home.CtaModule;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;
import com.valdano.pga.rydercup.views.home.modules.CtaHomeModuleView;

import java.util.List;

public class HomeCallToActionAdapterDelegate extends BaseHomeAdapterDelegate<CtaModule, BaseHomeModuleViewHolder<CtaModule>> {

    public HomeCallToActionAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        super(moduleClickListener);
    }


    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Both conditions must hold. A CtaModule under another behavior is not claimed here and,
        // unless another delegate matches it, reaches the fallback.
        return item.module().getModuleBehavior() == HomeModule.HomeModuleBehavior.CALL_TO_ACTION &&
                item.model() instanceof CtaModule;
    }

    @NonNull
    @Override
    protected BaseHomeModuleViewHolder<CtaModule> onCreateViewHolder(@NonNull ViewGroup parent) {
        // The module view is built in code from the parent's context and wrapped in the generic
        // holder. RecyclerView reuses the holder for later call-to-action items.
        CtaHomeModuleView sm = new CtaHomeModuleView(parent.getContext());
        return new BaseHomeModuleViewHolder<>(sm);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<CtaModule> item, @NonNull BaseHomeModuleViewHolder<CtaModule> holder, @NonNull List<Object> payloads) {
        // The listener may be null. The module view receives it as given.
        holder.moduleView.bind(item, moduleClickListener);
    }
}
