/*
 * Declares the GraphQL union TSPLeaderboardRow, whose possible members are the TspTeamRow and
 * InformationRow object types.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.UnionType

class TSPLeaderboardRow {
    companion object {
        val type: UnionType = UnionType(
                name = "TSPLeaderboardRow",
                TspTeamRow.type, InformationRow.type
            )
    }
}
