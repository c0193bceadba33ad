/*
 * Turns items into the rows of the player locator list in two cached stages. performSorting orders
 * the players into sorted by distance from a location. buildRows then applies the name query, the
 * favourites filter and the team filters, and groups the result under Europe and USA headers into
 * rows. The filter setters only change flags, which take effect at the next buildRows; they do not
 * notify.
 */
package com.valdano.pga.rydercup.adapters.oncourse

import android.location.Location
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.utils.GeoTracker
import com.valdano.pga.rydercup.utils.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.valdano.pga.rydercup.model.players.Player as PlayerModel

/**
 * The player locator grid: a Europe header (1) and its players (2), a USA header (3) and its
 * players (4), or one "no players" row (5). Players are sorted by distance from the last known
 * location (the device's, or a picked zone's) and filtered by name, team and favourites.
 */
class PlayerLocatorAdapter(private val listener: OnItemInteractionListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The Player passed on a favourite toggle already carries the new isFavourited value.
     */
    interface OnItemInteractionListener {
        fun onPlayerClicked(player: Player)
        fun onPlayerFavouritedChanged(player: Player)
    }

    /** A row of the grid: the player's id, whether the user follows them and where they are. */
    class Player(val id: String?, var isFavourited: Boolean, val location: PlayerModel.Location?, val name: String, val team: String?)

    /**
     * Row type 1 to 5; only types 2 and 4 have a player.
     */
    private class Row(val type: Int, val player: Player? = null)

    var items: List<PlayerModel> = emptyList()
    var disposable: Disposable? = null
    var lastKnownLocation: Location = Location("")
    /**
     * A fresh Location has latitude and longitude 0.0, which this reads as no location known yet.
     */
    val isAnyLocationKnown: Boolean get() = lastKnownLocation.latitude != 0.0 || lastKnownLocation.longitude != 0.0

    private var sorted: List<PlayerModel> = emptyList()
    private var rows: List<Row> = emptyList()
    /**
     * This is read once at construction. After the preference changes, reloadFavourites must be
     * called, and buildRows must run before the change shows.
     */
    private var favourites: Set<String> = UserPreferences.getInstance().favoritePlayersIds
    private var usaOnly = false
    private var euOnly = false
    private var favsOnly = false
    private var query: String = ""

    /**
     * Players without a latitude or longitude sort last through Float.MAX_VALUE. The rest sort by
     * distance in metres, e.g. a player 200 m away comes before one 1.5 km away. sortedBy is
     * stable, so ties keep the order of items.
     */
    fun performSorting(location: Location) {
        sorted = items.sortedBy { p ->
            val lat = p.location?.latitude
            val lon = p.location?.longitude
            if (lat == null || lon == null) Float.MAX_VALUE else FloatArray(1).also {
                Location.distanceBetween(location.latitude, location.longitude, lat, lon, it)
            }[0]
        }
        buildRows()
    }

    fun setSortToMyLocationAndRefresh() {
        // Disposes of the previous subscription, so only one location stream updates the list. A
        // stream error falls back to items in their given order.
        disposable?.dispose()
        disposable = GeoTracker.getInstance().locationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->
                    lastKnownLocation = location
                    performSorting(location)
                    notifyDataSetChanged()
                }, { sorted = items; buildRows(); notifyDataSetChanged() })
        // Builds rows at once from the last known location, or from unsorted items, before any fix
        // arrives; this line does not notify.
        resetFilteredLists()
    }

    fun resetFilteredLists() {
        if (isAnyLocationKnown) performSorting(lastKnownLocation) else { sorted = items; buildRows() }
    }

    /**
     * Setting all three to true shows favourites from both teams, because usaOnly and euOnly
     * cancel each other out.
     */
    fun setAllFilters(selected: Boolean) {
        usaOnly = selected
        euOnly = selected
        favsOnly = selected
    }

    fun setUsaFilter(selected: Boolean) { usaOnly = selected }

    fun setEuFilter(selected: Boolean) { euOnly = selected }

    fun setFavsOnlyFilter(selected: Boolean) { favsOnly = selected }

    fun reloadFavourites() {
        favourites = UserPreferences.getInstance().favoritePlayersIds
    }

    private fun buildRows() {
        // The name match is a case-insensitive substring of "first last", so the query "b c"
        // matches firstName "ab" with lastName "cd". usaOnly alone keeps only USA players; euOnly
        // alone keeps every other team, including a null team.
        val shown = sorted.filter { p ->
            val name = "${p.firstName} ${p.lastName}"
            (query.isEmpty() || name.contains(query, ignoreCase = true)) &&
                    (!favsOnly || favourites.contains(p.id)) &&
                    (usaOnly == euOnly || (usaOnly && isUsa(p)) || (euOnly && !isUsa(p)))
        }.map { Player(it.id, favourites.contains(it.id), it.location, "${it.firstName} ${it.lastName}", it.team) }
        // Any team other than "usa", in any case and including null, counts as Europe.
        val eu = shown.filter { !isUsa(it.team) }
        val usa = shown.filter { isUsa(it.team) }
        val out = mutableListOf<Row>()
        // A header appears only when its team has players: 3 European players and no US players
        // give rows 1, 2, 2, 2.
        if (eu.isNotEmpty()) out += Row(1) + eu.map { Row(2, it) }
        if (usa.isNotEmpty()) out += Row(3) + usa.map { Row(4, it) }
        if (out.isEmpty()) out += Row(5)
        rows = out
    }

    private operator fun Row.plus(others: List<Row>) = listOf(this) + others

    private fun isUsa(p: PlayerModel) = isUsa(p.team)

    private fun isUsa(team: String?) = team.equals("usa", ignoreCase = true)

    override fun getFilter(): Filter = object : Filter() {
        // No work happens off the main thread. publishResults trims the constraint (null clears
        // the query), rebuilds rows from sorted and notifies.
        override fun performFiltering(constraint: CharSequence?) = FilterResults()

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            query = constraint?.toString()?.trim() ?: ""
            buildRows()
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int) = rows[position].type

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // Types 2 and 4 get a checkbox as the second child after the label; onBindViewHolder
        // relies on this child order.
        if (viewType == 2 || viewType == 4) row.addView(CheckBox(parent.context))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val group = holder.itemView as LinearLayout
        val label = group.getChildAt(0) as TextView
        val context = group.context
        when (row.type) {
            1 -> label.setText(R.string.team_europe)
            3 -> label.setText(R.string.team_usa)
            5 -> label.setText(R.string.no_players_found)
            else -> {
                // Only types 2 and 4 reach this branch, and buildRows gives both of them a player.
                val player = row.player!!
                label.text = player.name
                val favourite = group.getChildAt(1) as CheckBox
                // The listener is cleared before isChecked is set, so setting a recycled
                // checkbox's bound state does not report a toggle.
                favourite.setOnCheckedChangeListener(null)
                favourite.isChecked = player.isFavourited
                favourite.contentDescription = context.getString(R.string.favourite)
                favourite.setOnCheckedChangeListener { _, checked ->
                    player.isFavourited = checked
                    listener.onPlayerFavouritedChanged(player)
                }
                group.setOnClickListener { listener.onPlayerClicked(player) }
            }
        }
    }
}
