/*
 * Wraps two MWIClient queries, stat details and team rankings. Each returns a Flow of Resource
 * whose data comes from a mapper object's toDto, or null when the response field is absent.
 */
package com.selronix.rydercup.repositories

import com.apollographql.apollo.api.Optional
import com.selronix.rydercup.graphql.GetStatDetailsQuery
import com.selronix.rydercup.graphql.GetStatDetailsQuery.Data.StatDetails.Companion.statDetailsFragment
import com.selronix.rydercup.graphql.GetTeamsRankingsQuery
import com.selronix.rydercup.graphql.type.TourCode
import com.selronix.rydercup.model.StatDetails
import com.selronix.rydercup.model.TeamRankings
import com.selronix.rydercup.model.mappers.StatDetailsMapper
import com.selronix.rydercup.model.mappers.TeamRankingsMapper
import com.valrador.rydercup.mwintegration.client.MWIClient
import com.valrador.rydercup.mwintegration.client.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RankingsRepository @Inject constructor(
    private val mwiClient: MWIClient,
) {
    /**
     * With no arguments this requests tour code R, stat id "131" and year 2024. Pass
     * Optional.absent() as the year to leave it out of the query entirely.
     */
    fun fetchStatDetails(
        tourCode: TourCode = TourCode.R,
        statId: String = "131",
        year: Optional<Int?> = Optional.present(2024),
    ): Flow<Resource<StatDetails?>> {
        return mwiClient.getDataForQuery(
            query = GetStatDetailsQuery(tourCode = tourCode, statId = statId, year = year),
            mapper = { with(StatDetailsMapper) { it.statDetails.statDetailsFragment()?.toDto() } }
        )
    }


    /**
     * A null year is still wrapped in Optional.present, so the query sends an explicit null year.
     */
    fun fetchTeamsRankings(
        year: Int? = null,
    ): Flow<Resource<TeamRankings?>> {
        return mwiClient.getDataForQuery(
            query = GetTeamsRankingsQuery(Optional.present(year)),
            mapper = { with(TeamRankingsMapper) { it.ryderCupTeamRankings?.toDto() } }
        )
    }
}
