/*
 * Holds the screen state for team rankings (rankings, search rows, page and tooltip state, tabs
 * and ads) and finds the tab before or after a given team so the UI can step between tabs. Tab
 * order follows tabItems, which defaults to the order of the TeamRankingsTabs entries.
 */
package com.selronix.rydercup.ui.components.teamrankings

import com.selronix.rydercup.ads.GoogleAdParams
import com.selronix.rydercup.model.PageState
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankings
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.model.TeamRankingsTabs
import com.selronix.rydercup.model.ToolTipComponent

data class TeamRankingsUiState(
    val rankings: TeamRankings? = null,
    val searchRows: List<TeamRankingsRow>? = null,
    val pageState: PageState = PageState.Loading,
    val selectedTeam: Team = Team.US,
    val skipGeoTargetingOverride: Boolean = false,
    val contentFragments: RyderCupContentFragments? = null,
    val isTooltipVisible: Boolean = false,
    val tooltip: ToolTipComponent? = null,
    val selectedTabIndex: Int = 0,
    val tabItems: List<Team> = TeamRankingsTabs.entries.map { it.team },
    val pageAds: Map<Int, GoogleAdParams>? = null,
) {
    // Returns null when currentTeam is the first tab or is not in tabItems, because indexOf gives
    // -1 and only indices above zero pass.
    fun getPrevTeamTab(currentTeam: Team): Team? {
        var prevTeamTab: Team? = null
        val selectedIndex = tabItems.indexOf(currentTeam)
        if (selectedIndex > 0) {
            prevTeamTab = tabItems[selectedIndex - 1]
        }
        return prevTeamTab
    }

    fun getNextTeamTab(currentTeam: Team): Team? {
        var nextTeamTab: Team? = null
        val selectedIndex = tabItems.indexOf(currentTeam)
        // The indices check rejects -1 for a missing team; with two tabs, index 0 yields the tab
        // at index 1, and index 1 yields null.
        if (selectedIndex in tabItems.indices && selectedIndex < tabItems.size - 1) {
            nextTeamTab = tabItems[selectedIndex + 1]
        }
        return nextTeamTab
    }
}
