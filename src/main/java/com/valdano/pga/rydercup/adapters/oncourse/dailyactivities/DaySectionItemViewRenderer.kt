/*
 * Inflates the section header layout and shows each DailyActivitySection's toString text in it.
 * bindView casts itemView directly, so it relies on the layout's root view being a TextView.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.oncourse.DailyActivitySection

class DaySectionItemViewRenderer(viewType: Int) : RendererRecyclerViewAdapter.ViewRenderer<RendererRecyclerViewAdapter.ItemModel, RendererRecyclerViewAdapter.ViewHolder>(viewType) {
    override fun createViewHolder(parent: ViewGroup): RendererRecyclerViewAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.daily_activities_adapter_section_header, parent, false)
        return DaySectionItemViewHolder(view)
    }

    override fun bindView(item: RendererRecyclerViewAdapter.ItemModel, holder: RendererRecyclerViewAdapter.ViewHolder) {
        // The cast throws for an item that is not a DailyActivitySection, and it smart-casts item,
        // so the next line calls DailyActivitySection's toString.
        val section = item as DailyActivitySection
        (holder.itemView as TextView).text = item.toString()
    }
}
