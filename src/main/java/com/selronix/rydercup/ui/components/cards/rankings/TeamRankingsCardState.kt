/*
 * Immutable snapshot the team rankings card renders: rankings data, load status, selected tab and
 * content fragments.
 */
package com.selronix.rydercup.ui.components.cards.rankings

import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.TeamRankings
import com.selronix.rydercup.model.TeamRankingsTabs

/**
 * Defaults describe a card still loading on the EU tab.
 */
data class TeamRankingsCardState(
  val rankings: TeamRankings? = null,
  val pageState: PageState = PageState.Loading,
  val selectedTab: TeamRankingsTabs = TeamRankingsTabs.EU_TAB,
  val contentFragments: RyderCupContentFragments? = null
)
