/*
 * Shows zones in a RecyclerView grouped by hole. setItems sorts the zones by hole ID and flattens
 * them into ZoneAdapterItem rows: a header row for each hole, followed by rows of up to three
 * zones. It then redraws the list. getItemViewType picks the header or zone type for each row,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the shared
 * zones list. Taps on a zone slot go to the listener passed to the constructor.
 */
package com.valdano.pga.rydercup.adapters.oncourse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.model.zonepicker.Zone

import timber.log.Timber

class ZonesAdapter(private val onItemInteractionListener: OnItemInteractionListener)
    : RecyclerView.Adapter<ZonesAdapter.ViewHolder>() {

    /**
     * Flat row list rebuilt by setItems. Every entry holds a non-null zone list, so the !! reads
     * on it hold, and a header entry's list stays empty.
     */
    private var zones: ArrayList<ZoneAdapterItem> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Row 0 is always drawn as a header, whatever its flag. setItems always puts a header
        // first.
        if (position == 0) {
            return RowType.ZONE_NAME_HEADER
        }

        return if (zones[position].isHeader) RowType.ZONE_NAME_HEADER else RowType.ZONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZonesAdapter.ViewHolder {
        // Any view type other than these two gets a bare View, and onBindViewHolder leaves it
        // unbound.
        return when (viewType) {
            RowType.ZONE -> {
                val inflate = LayoutInflater.from(parent.context)
                        .inflate(R.layout.zones_adapter_zone_item, parent, false)
                ZoneViewHolder(inflate)
            }
            RowType.ZONE_NAME_HEADER -> {
                val inflate = LayoutInflater.from(parent.context)
                        .inflate(R.layout.zones_adapter_header_item, parent, false)
                HeaderViewHolder(inflate)
            }
            else -> ViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            RowType.ZONE -> {
                val item = zones[holder.adapterPosition]
                (holder as ZoneViewHolder).bind(item.zone!!, onItemInteractionListener)
            }

            RowType.ZONE_NAME_HEADER -> {
                val header = zones[holder.adapterPosition].header
                (holder as HeaderViewHolder).bind(header!!)
            }
        }
    }

    override fun getItemCount(): Int = zones.size

    /**
     * Groups the zones by hole: a header row for each hole, followed by rows of up to three zones.
     */
    fun setItems(zones: List<Zone?>) {
        // Clearing first makes each call replace the whole list, so an empty input leaves no rows.
        this.zones.clear()
        // Sorting by holeID brings each hole's zones together so that one pass can group them.
        // Null zones and zones without a hole ID sort first.
        val sortedZones = zones.sortedWith(Comparator<Zone?> { a, b -> nullableCompare(a?.holeID, b?.holeID) })

        for ((i, it) in sortedZones.withIndex()) {
            // A hole starts at the first zone or when the hole ID differs from the previous
            // zone's. Each start adds a header and then an empty zone row, so the size check below
            // always finds a row to fill. For example, hole IDs 1,1,1,1,2 give header, [1,1,1],
            // [1], header, [2].
            if (i == 0 || (it != null && it.holeID != sortedZones[i-1]?.holeID)) {
                this.zones.add(ZoneAdapterItem(true, it?.holeName ?: "", ArrayList<Zone?>()))
                this.zones.add(ZoneAdapterItem(false, it?.holeName ?: "", ArrayList<Zone?>()))
            }

            // The last row takes zones until it holds three. After that, a new row is started
            // holding just this zone.
            if (this.zones[this.zones.size - 1]!!.zone!!.size < 3) {
                this.zones[this.zones.size - 1]!!.zone!!.add(it)
            } else {
                this.zones.add(ZoneAdapterItem(false, it?.holeName ?: "", arrayListOf(it)))
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Puts nulls before any value. sortedWith only uses the sign of the result, so MIN_VALUE and
     * MAX_VALUE act as -1 and 1.
     */
    fun <T : Comparable<T>> nullableCompare(a: T?, b: T?): Int = when {
        a == null -> if (b == null) 0 else Int.MIN_VALUE
        b == null -> Int.MAX_VALUE
        else -> a.compareTo(b)
    }

    /**
     * A header row shows header and keeps an empty list. A zone row holds one to three zones in
     * display order.
     */
    class ZoneAdapterItem(isHeader: Boolean, header: String, zone: ArrayList<Zone?>)  {
        val isHeader: Boolean = isHeader
        val header: String = header
        val zone: ArrayList<Zone?> = zone
    }

    open class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)

    class HeaderViewHolder(itemView: View?) : ViewHolder(itemView) {
        /**
         * The header layout's root must be a TextView or this cast throws.
         */
        fun bind(text: String) {
            (itemView as TextView).text = text
        }
    }

    class ZoneViewHolder(itemView: View?) : ViewHolder(itemView) {
        @BindView(R.id.zones_adapter_item_one)
        lateinit var zoneItem1: View
        @BindView(R.id.zones_adapter_item_two)
        lateinit var zoneItem2: View
        @BindView(R.id.zones_adapter_item_three)
        lateinit var zoneItem3: View

        @BindView(R.id.zones_adapter_item_zone_name_one)
        lateinit var zoneName1: TextView
        @BindView(R.id.zones_adapter_item_zone_name_two)
        lateinit var zoneName2: TextView
        @BindView(R.id.zones_adapter_item_zone_name_three)
        lateinit var zoneName3: TextView

        @BindView(R.id.zones_adapter_item_zone_players_one)
        lateinit var zoneplayers1: TextView
        @BindView(R.id.zones_adapter_item_zone_players_two)
        lateinit var zoneplayers2: TextView
        @BindView(R.id.zones_adapter_item_zone_players_three)
        lateinit var zoneplayers3: TextView

        init {
            if (itemView != null) {
                // ButterKnife.bind fills the lateinit fields through
                // ZonesAdapter$ZoneViewHolder_ViewBinding. With a null itemView they stay unset,
                // and reading them throws.
                ButterKnife.bind(this, itemView)
            }
        }

        fun bind(rowZones: ArrayList<Zone?>, onItemInteractionListener: OnItemInteractionListener) {
            // setItems never builds a row longer than three. Other sizes are only logged.
            zoneName2.text = ""
            // Slots two and three are blanked and made unclickable first, because a recycled
            // holder may still show a longer earlier row.
            zoneplayers2.text = ""
            zoneItem2.setOnClickListener(null)
            zoneName3.text = ""
            zoneplayers3.text = ""
            zoneItem3.setOnClickListener(null)
            when(rowZones.size) {
                1 -> {
                    zoneName1.text = rowZones[0]?.name ?: ""
                    zoneplayers1.text = rowZones[0]?.noPlayers.toString()

                    // The zone is read when tapped, and a null zone is skipped, so the listener
                    // only receives non-null zones.
                    zoneItem1.setOnClickListener { rowZones[0]?.let { onItemInteractionListener.onZoneClicked(it) } }
                }
                2 -> {
                    zoneName1.text = rowZones[0]?.name ?: ""
                    zoneplayers1.text = rowZones[0]?.noPlayers.toString()

                    zoneName2.text = rowZones[1]?.name ?: ""
                    zoneplayers2.text = rowZones[1]?.noPlayers.toString()

                    zoneItem1.setOnClickListener { rowZones[0]?.let { onItemInteractionListener.onZoneClicked(it) } }
                    zoneItem2.setOnClickListener { rowZones[1]?.let { onItemInteractionListener.onZoneClicked(it) } }
                }
                3 -> {
                    zoneName1.text = rowZones[0]?.name ?: ""
                    zoneplayers1.text = rowZones[0]?.noPlayers.toString()

                    zoneName2.text = rowZones[1]?.name ?: ""
                    zoneplayers2.text = rowZones[1]?.noPlayers.toString()

                    zoneName3.text = rowZones[2]?.name ?: ""
                    zoneplayers3.text = rowZones[2]?.noPlayers.toString()

                    zoneItem1.setOnClickListener { rowZones[0]?.let { onItemInteractionListener.onZoneClicked(it) } }
                    zoneItem2.setOnClickListener { rowZones[1]?.let { onItemInteractionListener.onZoneClicked(it) } }
                    zoneItem3.setOnClickListener { rowZones[2]?.let { onItemInteractionListener.onZoneClicked(it) } }
                }
                else -> Timber.e("Zones returned unknown number of rows (not 1, 2 or 3): ${rowZones.size}")
            }
        }
    }

    interface OnItemInteractionListener {
        fun onZoneClicked(zone: Zone)
    }

    /**
     * View type values returned by getItemViewType. They only need to differ from each other.
     */
    class RowType {
        companion object {
            internal const val ZONE = 1
            internal const val ZONE_NAME_HEADER = 2
        }
    }
}
