/*
 * Delegate for match-alert items wrapping a SessionType: it creates a SessionTypeView for each
 * holder and binds items to it without a click listener.
 */
package com.valdano.pga.rydercup.adapters.matchalerts.delegates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsAdapterItemDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.BaseMatchAlertsViewHolder;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.model.SessionType;
import com.valdano.pga.rydercup.view.SessionTypeView;

import java.util.List;

public class SessionTypeAdapterDelegate
        extends BaseMatchAlertsAdapterItemDelegate<SessionType,
        BaseMatchAlertsViewHolder<SessionType>> {

    public SessionTypeAdapterDelegate() {
        // No listener is supplied, so moduleClickListener stays null and every SessionTypeView is
        // bound with null.
        super(null);
    }

    @Override
    protected boolean isForViewType(@NonNull MatchAlertsModuleViewModel item,
                                    @NonNull List<MatchAlertsModuleViewModel> items,
                                    int position) {
        // The adapter registers this second, so an item reaches this check only after
        // SingleNotificationAdapterDelegate rejects it.
        return item.model() instanceof SessionType;
    }

    @NonNull
    @Override
    protected BaseMatchAlertsViewHolder<SessionType> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseMatchAlertsViewHolder<>(new SessionTypeView(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchAlertsModuleViewModel<SessionType> item,
                                    @NonNull BaseMatchAlertsViewHolder<SessionType> viewHolder,
                                    @NonNull List<Object> payloads) {
        // Full rebind on each call; payloads are not used for partial updates.
        viewHolder.moduleView.bind(item, moduleClickListener);
    }
}
