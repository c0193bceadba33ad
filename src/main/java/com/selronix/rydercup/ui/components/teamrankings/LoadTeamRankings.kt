/*
 * Forwards a rankings fetch, with its geotargeting flag, to the view model.
 */
package com.selronix.rydercup.ui.components.teamrankings

private suspend fun loadTeamRankings(viewModel: TeamRankingsViewModel, useGeoTargeting: Boolean) {
    viewModel.fetchTeamRankings(useGeoTargeting)
}
