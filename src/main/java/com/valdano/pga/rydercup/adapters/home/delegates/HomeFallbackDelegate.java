/*
 * Catch-all delegate for home items that no other delegate claims. It renders an empty View and
 * logs an error each time such an item is bound, which makes unsupported module data visible in
 * the logs without failing.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.viewholders.BaseViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import java.util.List;

import timber.log.Timber;

public class HomeFallbackDelegate extends AbsListItemAdapterDelegate<HomeModuleViewModel, HomeModuleViewModel, BaseViewHolder> {

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder wraps a bare View with no content.
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel item, @NonNull BaseViewHolder holder, @NonNull List<Object> payloads) {
        // Logs at error level on every bind, so a recycled or rebound unmatched item logs again.
        Timber.e("No delegate found for HomeModuleViewModel: %s", item);
    }

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item, @NonNull List<HomeModuleViewModel> items, int position) {
        // Accepts any item.
        return true;
    }
}
