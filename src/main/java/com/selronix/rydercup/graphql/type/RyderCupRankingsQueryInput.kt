package com.selronix.rydercup.graphql.type

/**
 * Possible options for invoking rankings query
 */
data class RyderCupRankingsQueryInput(
  val tournamentId: String,
  val team: RankingsTeams,
)
