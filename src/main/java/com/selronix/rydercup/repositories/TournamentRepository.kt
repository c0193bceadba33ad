/*
 * Fetches either one Ryder Cup tournament by year or the overview list of all tournaments through
 * MWIClient. Each GraphQL result is converted by the model types' fromGraphql functions.
 */
package com.selronix.rydercup.repositories

import com.selronix.rydercup.graphql.GetRyderCupTournamentQuery
import com.selronix.rydercup.graphql.GetRyderCupTournamentsQuery
import com.selronix.rydercup.model.RyderCupTournament
import com.selronix.rydercup.model.RyderCupTournamentOverview
import com.selronix.rydercup.model.fromGraphql
import com.valrador.rydercup.mwintegration.client.MWIClient
import com.valrador.rydercup.mwintegration.client.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TournamentRepository @Inject constructor(private val mwiClient: MWIClient) {

    fun fetchRyderCup(year: Int): Flow<Resource<RyderCupTournament?>> {
        // A year with no tournament gives a null field, which is passed on as null data.
        return mwiClient.getDataForQuery(
            query = GetRyderCupTournamentQuery(year = year),
            mapper = { it.ryderCupTournament?.let { tournament -> RyderCupTournament.fromGraphql(tournament) } }
        )
    }

    fun fetchTournaments(): Flow<Resource<List<RyderCupTournamentOverview>>> {
        return mwiClient.getDataForQuery(
            query = GetRyderCupTournamentsQuery(),
            mapper = { RyderCupTournamentOverview.fromGraphql(it.ryderCupTournaments) }
        )
    }

}
