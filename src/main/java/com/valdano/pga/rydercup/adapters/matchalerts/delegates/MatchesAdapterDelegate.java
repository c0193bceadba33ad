/*
 * Delegate for match-alert items whose wrapped model is a MatchNotificationViewModel. It creates a
 * MatchNotificationView inside a BaseMatchAlertsViewHolder and binds each item to it with the
 * shared click listener. The adapter asks isForViewType first, then calls onCreateViewHolder when
 * no recycled holder is available, then onBindViewHolder for each position shown.
 */
package com.valdano.pga.rydercup.adapters.matchalerts.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsAdapterItemDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsViewHolder;
import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.view.MatchNotificationView;
import com.valdano.pga.rydercup.viewmodels.MatchNotificationViewModel;

import java.util.List;

public class MatchesAdapterDelegate
        extends BaseMatchAlertsAdapterItemDelegate<MatchNotificationViewModel,
        BaseMatchAlertsViewHolder<MatchNotificationViewModel>> {

    public MatchesAdapterDelegate(NotificationItemClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull MatchAlertsModuleViewModel item,
                                    @NonNull List<MatchAlertsModuleViewModel> items,
                                    int position) {
        // Matches on the runtime type of the wrapped model, not the wrapper; a null model fails
        // instanceof and falls through to later delegates.
        return item.model() instanceof MatchNotificationViewModel;
    }

    @NonNull
    @Override
    protected BaseMatchAlertsViewHolder<MatchNotificationViewModel> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseMatchAlertsViewHolder<>(new MatchNotificationView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchAlertsModuleViewModel<MatchNotificationViewModel> item,
                                    @NonNull BaseMatchAlertsViewHolder<MatchNotificationViewModel> viewHolder,
                                    @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind repopulates the whole view.
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
