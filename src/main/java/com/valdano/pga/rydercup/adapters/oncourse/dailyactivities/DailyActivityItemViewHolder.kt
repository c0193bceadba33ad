/*
 * Holds the time, title and short-description TextViews of a daily activity row, which ButterKnife
 * binds from the inflated item view.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class DailyActivityItemViewHolder(itemView: View) : RendererRecyclerViewAdapter.ViewHolder(itemView) {
    @BindView(R.id.daily_activities_adapter_item_time) lateinit var timeView: TextView
    @BindView(R.id.daily_activities_adapter_item_title) lateinit var titleView: TextView
    @BindView(R.id.daily_activities_adapter_item_short_description) lateinit var shortDescriptionView: TextView

    init {
        // Binding runs in init, so the lateinit fields are set before any renderer reads them.
        ButterKnife.bind(this, itemView)
    }
}
