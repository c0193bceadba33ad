/*
 * Last-resort delegate for match-alert items whose wrapped model no typed delegate recognises. It
 * shows an empty placeholder View and logs an error, so an unknown item still has a delegate to
 * render it.
 */
package com.valdano.pga.rydercup.adapters.matchalerts.delegates;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.viewholders.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class MatchAlertsFallbackAdapterDelegate extends
        AbsListItemAdapterDelegate<MatchAlertsModuleViewModel, MatchAlertsModuleViewModel, BaseViewHolder> {

    // Catches every item that no other delegate handles.
    @Override
    protected boolean isForViewType(@NonNull MatchAlertsModuleViewModel item, @NonNull List<MatchAlertsModuleViewModel> items, int position) {
        return true;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // A bare View with no content, so an unmatched item takes a row but shows nothing.
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchAlertsModuleViewModel item, @NonNull BaseViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Nothing is bound; the log records the item so the missing delegate can be traced.
        Timber.e("No delegate found for MatchAlertsModuleViewModel: %s", item);
    }
}
