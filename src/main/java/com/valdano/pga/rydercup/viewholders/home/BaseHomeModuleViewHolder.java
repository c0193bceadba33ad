/*
 * Wraps a BaseHomeModuleView as a RecyclerView row holder and keeps it in moduleView with its
 * model type, so adapters can call the module view's typed methods without casting itemView.
 */
package com.valdano.pga.rydercup.viewholders.home;

import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

public class BaseHomeModuleViewHolder<T extends BaseModel> extends RecyclerView.ViewHolder {
    public final BaseHomeModuleView<T> moduleView;

    public BaseHomeModuleViewHolder(BaseHomeModuleView<T> itemView) {
        super(itemView);
        moduleView = itemView;
    }
}
