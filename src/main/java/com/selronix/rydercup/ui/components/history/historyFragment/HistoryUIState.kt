/*
 * Holds the history screen's state: the content fragments and the previous-games list, each with
 * its own page state that starts as loading, a listedAsc flag defaulting to false, and optional ad
 * parameters. listedAsc is a var, so it can change without a copy.
 */
package com.selronix.rydercup.ui.components.history.historyFragment

import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.RyderCupTournamentOverview

data class HistoryUIState(
  val history: RyderCupContentFragments? = null,
  val historyState: PageState = PageState.Loading,
  val previousGames: List<RyderCupTournamentOverview>? = null,
  val previousGamesState: PageState = PageState.Loading,
  var listedAsc: Boolean = false,
  val midAd: GoogleAdParams? = null
)
