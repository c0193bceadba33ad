/*
 * Delegate for match-alert items wrapping a SingleNotification, registered first in
 * MatchAlertsModuleAdapter so it is checked before the others. It builds a SingleNotificationView
 * for each holder and passes the adapter's click listener through bind, so the view receives that
 * listener along with the item.
 */
package com.valdano.pga.rydercup.adapters.matchalerts.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsAdapterItemDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsViewHolder;
import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.model.SingleNotification;
import com.valdano.pga.rydercup.view.SingleNotificationView;

import java.util.List;

public class SingleNotificationAdapterDelegate
        extends BaseMatchAlertsAdapterItemDelegate<SingleNotification,
        BaseMatchAlertsViewHolder<SingleNotification>> {

    public SingleNotificationAdapterDelegate(NotificationItemClickListener moduleClickListener) {
        super(moduleClickListener);
    }

    @Override
    protected boolean isForViewType(@NonNull MatchAlertsModuleViewModel item,
                                    @NonNull List<MatchAlertsModuleViewModel> items,
                                    int position) {
        // A null wrapped model fails instanceof and falls through to the next delegate, ending at
        // the fallback.
        return item.model() instanceof SingleNotification;
    }

    @NonNull
    @Override
    protected BaseMatchAlertsViewHolder<SingleNotification> onCreateViewHolder(@NonNull ViewGroup parent) {
        // RecyclerView reuses this holder for later SingleNotification items, rebinding the same
        // view with a new item.
        return new BaseMatchAlertsViewHolder<>(new SingleNotificationView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchAlertsModuleViewModel<SingleNotification> item,
                                    @NonNull BaseMatchAlertsViewHolder<SingleNotification> viewHolder,
                                    @NonNull List<Object> payloads) {
        // The listener comes from the constructor and is whatever the adapter was given, including
        // null.
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
