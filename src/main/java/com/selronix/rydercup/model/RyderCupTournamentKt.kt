/*
 * Builds a RyderCupTournament from a GraphQL query result by handing the result to
 * RyderCupTournamentMapper.toDto.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.GetRyderCupTournamentQuery
import com.selronix.rydercup.model.mappers.RyderCupTournamentMapper

fun RyderCupTournament.Companion.fromGraphql(
  ryderCup: GetRyderCupTournamentQuery.Data.RyderCupTournament
) = RyderCupTournamentMapper.toDto(ryderCup)
