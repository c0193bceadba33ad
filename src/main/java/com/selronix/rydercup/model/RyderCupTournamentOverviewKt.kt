/*
 * Adds a companion factory that turns GraphQL tournament query results into overview objects.
 */
@file:JvmName("RyderCupTournamentOverviewKt")

package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.GetRyderCupTournamentsQuery
import com.selronix.rydercup.model.mappers.RyderCupTournamentOverviewMapper

/**
 * The conversion, order and any filtering are left entirely to RyderCupTournamentOverviewMapper.
 */
fun RyderCupTournamentOverview.Companion.fromGraphql(
    ryderCup: List<GetRyderCupTournamentsQuery.Data.RyderCupTournament>
): List<RyderCupTournamentOverview> = RyderCupTournamentOverviewMapper.toDtoList(
    ryderCup
)
