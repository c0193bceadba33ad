/*
 * Renders a pre-event module in the home list by using the adapterdelegates library directly
 * rather than the shared home base delegate. It claims items whose model is a PreEventModule,
 * builds a PreEventModuleViewHolder from the parent, and binds only the unwrapped model, so no
 * module click listener is involved.
 */
package com.valdano.pga.rydercup.adapters.home.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.model.home.PreEventModule;
import com.valdano.pga.rydercup.viewholders.home.PreEventModuleViewHolder;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import java.util.List;

public class PreEventAdapterDelegate extends AbsListItemAdapterDelegate<HomeModuleViewModel<PreEventModule>,
        HomeModuleViewModel, PreEventModuleViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull HomeModuleViewModel item,
                                    @NonNull List<HomeModuleViewModel> items, int position) {
        return item.model() instanceof PreEventModule;
    }

    @NonNull
    @Override
    protected PreEventModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PreEventModuleViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeModuleViewModel<PreEventModule> item,
                                    @NonNull PreEventModuleViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {
        // Only the model is passed, so the view model's other data never reaches the holder.
        viewHolder.bind(item.model());
    }
}
