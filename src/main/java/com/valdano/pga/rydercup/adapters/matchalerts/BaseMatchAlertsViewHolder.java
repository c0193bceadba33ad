/*
 * Holds a BaseMatchAlertsModuleView as the item view and exposes it with its type, so delegates
 * can call bind on it without casting itemView.
 */
package com.valdano.pga.rydercup.adapters.matchalerts;

import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.model.BaseModel;

public class BaseMatchAlertsViewHolder<T extends BaseModel> extends RecyclerView.ViewHolder {

    public final BaseMatchAlertsModuleView<T> moduleView;

    public BaseMatchAlertsViewHolder(BaseMatchAlertsModuleView<T> moduleView) {
        super(moduleView);
        this.moduleView = moduleView;
    }

}
