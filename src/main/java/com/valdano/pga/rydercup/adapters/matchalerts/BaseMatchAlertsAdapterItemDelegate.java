/*
 * Shared base for the match-alert list delegates: it fixes the item type to a
 * MatchAlertsModuleViewModel wrapping a model T, and keeps one click listener that subclasses hand
 * to their views when binding.
 */
package com.valdano.pga.rydercup.adapters.matchalerts;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;

public abstract class BaseMatchAlertsAdapterItemDelegate<T extends BaseModel, VH extends RecyclerView.ViewHolder>
        extends AbsListItemAdapterDelegate<MatchAlertsModuleViewModel<T>, MatchAlertsModuleViewModel, VH> {

    /**
     * May be null, since SessionTypeAdapterDelegate passes null to the constructor.
     */
    protected NotificationItemClickListener moduleClickListener;

    public BaseMatchAlertsAdapterItemDelegate(@Nullable NotificationItemClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

}
