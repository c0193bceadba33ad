/*
 * Backs a RecyclerView of player search results. setData and setQueryTerm store the player list or
 * the query, then rebuild filteredPlayers and redraw every row. Each row shows a player's full
 * name with the query matches in bold. Tapping a row passes that row's player to the listener.
 * Both the filtering and the highlighting compare upper-cased text.
 */
package com.valdano.pga.rydercup.views.scoring.search

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.model.top5.Player

import java.util.ArrayList
import java.util.regex.Pattern

class ScoringSearchAdapter(val listener: ScoringSearchAdapterListener) : RecyclerView.Adapter<ScoringSearchAdapter.SearchResultHolder>() {

    var players = emptyList<Player>()
    /**
     * Rows index into this list. It is cleared and refilled in place, so its size always matches
     * getItemCount.
     */
    var filteredPlayers: MutableList<Player> = ArrayList()
    /**
     * Each holder's bind also reads this value to pick the bold ranges, so a query change restyles
     * existing rows through the full refresh.
     */
    var query: String? = null

    override fun getItemCount(): Int {
        return filteredPlayers.size
    }

    override fun onBindViewHolder(holder: SearchResultHolder, position: Int) {
        holder.bind(filteredPlayers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_scoring_search_result, parent, false)
        return SearchResultHolder(view)
    }

    fun setQueryTerm(query: String?) {
        this.query = query
        calcFilteredPlayers()
    }

    fun setData(newPlayers: List<Player>) {
        players = newPlayers
        calcFilteredPlayers()
    }

    // Keeps the players whose full name contains the query, ignoring case; no query means no results.
    private fun calcFilteredPlayers() {
        filteredPlayers.clear()
        query?.let { query ->
            filteredPlayers.addAll(players.filter { it.fullName.toUpperCase().contains(query.toUpperCase()) })
        }
        // The filtered set can change anywhere in the list, so every row is redrawn rather than
        // tracking individual changes.
        notifyDataSetChanged()
    }

    inner class SearchResultHolder(itemView: View?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView?.setOnClickListener(this)
        }

        fun bind(player: Player) {
            val textView = itemView.findViewById<TextView>(R.id.search_result_text)
            textView.text = buildBoldSpanString(player.fullName, query)
        }

        // Bolds every case-insensitive occurrence of the term within the text.
        private fun buildBoldSpanString(text: String, term: String?): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(text)
            // Pattern.quote makes regex characters in the query match literally. Rows only exist
            // while the query is non-null, because setQueryTerm refilters on every change.
            val pattern = Pattern.compile(term?.toUpperCase()?.let { Pattern.quote(it) })
            // The upper-cased copy is searched, but the span indices are applied to the original
            // text, which assumes upper-casing keeps the length.
            val matcher = pattern.matcher(text.toUpperCase())
            while (matcher.find()) {
                ssb.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return ssb
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // A row that is being removed or awaiting layout reports NO_POSITION, so that tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return
            listener.onPlayerSelected(filteredPlayers[position])
        }

    }

    interface ScoringSearchAdapterListener {
        fun onPlayerSelected(player: Player)
    }
}
