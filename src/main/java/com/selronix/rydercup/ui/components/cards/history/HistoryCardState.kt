/*
 * History card UI snapshot: the tournament list (null until loaded), a load status that starts at
 * Loading, and a mutable ascending-order flag.
 */
package com.selronix.rydercup.ui.components.cards.history

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupTournamentOverview

data class HistoryCardState(
    val previousGames: List<RyderCupTournamentOverview>? = null,
    val pageState: PageState = PageState.Loading,
    var listedAsc: Boolean = false,
)
