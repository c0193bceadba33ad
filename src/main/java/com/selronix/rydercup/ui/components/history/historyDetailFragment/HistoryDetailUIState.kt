/*
 * Holds the detail screen's state: a tournament that stays null until loaded, and a page state
 * starting as loading.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupTournament

data class HistoryDetailUIState(
    val history: RyderCupTournament? = null,
    val pageState: PageState = PageState.Loading
)
