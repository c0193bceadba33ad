/*
 * Plain view holder that keeps its module view as a typed field, so delegates can call bind on it
 * without casting itemView.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.model.BaseModel;

public class BaseScoringModuleViewHolder<T extends BaseModel> extends
        RecyclerView.ViewHolder {

    public final BaseScoringModuleView<T> moduleView;

    public BaseScoringModuleViewHolder(BaseScoringModuleView<T> moduleView) {
        super(moduleView);
        this.moduleView = moduleView;
    }

}
