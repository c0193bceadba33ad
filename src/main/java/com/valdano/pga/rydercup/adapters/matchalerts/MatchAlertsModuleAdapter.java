/*
 * Adapter for the match-alerts list that picks a row type for each item through registered
 * delegates. It updates its list with DiffUtil, so RecyclerView animates only the rows that
 * changed.
 */
package com.valdano.pga.rydercup.adapters.matchalerts;

import android.support.v7.util.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.valdano.pga.rydercup.adapters.matchalerts.delegates.MatchAlertsFallbackAdapterDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.delegates.MatchesAdapterDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.delegates.SessionTypeAdapterDelegate;
import com.valdano.pga.rydercup.adapters.matchalerts.delegates.SingleNotificationAdapterDelegate;
import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.utils.GenericDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class MatchAlertsModuleAdapter extends ListDelegationAdapter<List<MatchAlertsModuleViewModel>> {

    public MatchAlertsModuleAdapter(NotificationItemClickListener moduleClickListener) {
        super();
        // Order matters: the manager asks delegates in registration order and the first match
        // wins, so the fallback, which accepts everything, must stay last.
        delegatesManager
                .addDelegate(new SingleNotificationAdapterDelegate(moduleClickListener))
                .addDelegate(new SessionTypeAdapterDelegate())
                .addDelegate(new MatchesAdapterDelegate(moduleClickListener))
                .addDelegate(new MatchAlertsFallbackAdapterDelegate());
        items = new ArrayList<>();
    }

    @Override
    public void setItems(List<MatchAlertsModuleViewModel> items) {
        // The diff compares the current contents with the new list before they are replaced;
        // computing it after clear would treat every item as inserted.
        final DiffUtil.DiffResult diffCallback = DiffUtil.calculateDiff(
                new GenericDiffCallback<MatchAlertsModuleViewModel>(this.items, items));

        // The contents are copied into the adapter's own list instead of keeping the caller's
        // reference.
        this.items.clear();
        this.items.addAll(items);

        diffCallback.dispatchUpdatesTo(this);
    }
}
