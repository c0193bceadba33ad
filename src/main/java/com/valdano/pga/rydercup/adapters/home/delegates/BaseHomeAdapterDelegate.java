/*
 * Shared base for delegates that draw a home module with model type T into a
 * BaseHomeModuleViewHolder. It stores the optional module click listener that subclasses hand to
 * the module view when binding.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.viewholders.home.BaseHomeModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

public abstract class BaseHomeAdapterDelegate<T extends BaseModel, VH extends BaseHomeModuleViewHolder<T>>
        extends AbsListItemAdapterDelegate<HomeModuleViewModel<T>, HomeModuleViewModel, VH> {

    /**
     * May be null. Subclasses pass it unchanged to the module view's bind.
     */
    protected BaseHomeModuleView.OnModuleClickListener moduleClickListener;

    public BaseHomeAdapterDelegate(@Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }
}
