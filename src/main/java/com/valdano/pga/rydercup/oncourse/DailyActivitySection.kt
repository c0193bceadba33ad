/*
 * Section header item of view type 1 that marks one day among the list entries.
 */
package com.valdano.pga.rydercup.oncourse

import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class DailyActivitySection(val dateTime: DateTime) : RendererRecyclerViewAdapter.ItemModel {

    private val startTimeDateTimePattern = DateTimeFormat.forPattern("EEEE")

    override val type: Int
        get() = ITEM_TYPE

    override fun toString(): String {
        // Prints the full weekday name in the CET zone, so an instant at 23:30 UTC on a Monday
        // prints as Tuesday.
        return startTimeDateTimePattern.withZone(DateTimeZone.forID("CET")).print(dateTime)
    }

    companion object {
        const val ITEM_TYPE = 1
    }

}
