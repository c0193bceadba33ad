/*
 * Shows OmegaModule items in an OmegaModuleViewHolder. It matches by model type only and binds
 * without reading any data from the item.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.model.home.OmegaModule;
import com.valdano.pga.rydercup.viewholders.home.OmegaModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import java.util.List;

public class HomeOmegaAdapterDelegate extends AbsListItemAdapterDelegate<HomeModuleViewModel, HomeModuleViewModel, OmegaModuleViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Any OmegaModule model matches, with no module-behavior check.
        return item.model() instanceof OmegaModule;
    }

    @NonNull
    @Override
    protected OmegaModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new OmegaModuleViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel item, @NonNull OmegaModuleViewHolder holder, @NonNull List<Object> payloads) {
        // The item is not passed on, so every Omega row is bound the same way whatever its data.
        holder.bind();
    }
}
