/*
 * Inflates daily activity rows and fills them from a DailyActivity with a time range or a single
 * time printed in the CET zone, the title and the short description. createViewHolder builds the
 * holder that bindView casts back, so both must agree on DailyActivityItemViewHolder. Row clicks
 * go to the listener given at construction.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.oncourse.DailyActivity
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DailyActivityItemViewRenderer(
        viewType: Int,
        private val onItemClickListener: OnDailyActivityItemClickListener
) : RendererRecyclerViewAdapter.ViewRenderer<RendererRecyclerViewAdapter.ItemModel, RendererRecyclerViewAdapter.ViewHolder>(viewType) {
    /**
     * The pattern prints the hour without padding, a dot, two-digit minutes and the half-day
     * marker, for example 9.05AM.
     */
    private val dateTimePattern: DateTimeFormatter = DateTimeFormat.forPattern("h.mmaa")

    override fun createViewHolder(parent: ViewGroup): DailyActivityItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.daily_activities_adapter_item, parent, false)
        return DailyActivityItemViewHolder(view)
    }

    override fun bindView(item: RendererRecyclerViewAdapter.ItemModel, holder: RendererRecyclerViewAdapter.ViewHolder) {
        val dailyActivity = item as DailyActivity
        val dailyActivityHolder = holder as DailyActivityItemViewHolder
        val timeZone = DateTimeZone.forID("CET")

        // Equal start and end timestamps select the single-time string; otherwise both ends are
        // formatted into the range string.
        if (dailyActivity.startTimestamp != dailyActivity.endTimestamp) {
            dailyActivityHolder.timeView.text =
                    holder.itemView.context?.resources?.getString(R.string.daily_activities_adapter_item_time,
                            dateTimePattern.withZone(timeZone).print(dailyActivity.startTimestamp),
                            dateTimePattern.withZone(timeZone).print(dailyActivity.endTimestamp))
        } else {
            dailyActivityHolder.timeView.text =
                    holder.itemView.context?.resources?.getString(R.string.daily_activities_adapter_item_single_time,
                            dateTimePattern.withZone(timeZone).print(dailyActivity.startTimestamp))
        }
        dailyActivityHolder.titleView.text = dailyActivity.title
        dailyActivityHolder.shortDescriptionView.text = dailyActivity.shortDescription
        // The listener is set again on every bind and replaces the one left from the item the
        // recycled view showed before.
        holder.itemView.setOnClickListener {
            onItemClickListener.onDailyActivityItemClick(dailyActivity)
        }
    }

    interface OnDailyActivityItemClickListener {
        fun onDailyActivityItemClick(dailyActivity: DailyActivity)
    }
}
