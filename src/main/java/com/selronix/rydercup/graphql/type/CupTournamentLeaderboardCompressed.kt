package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Leaderboard data for a particular cup event competition.
 */
class CupTournamentLeaderboardCompressed {
    companion object {
        /**
         * Name-only descriptor; the long name must be spelled exactly as in the schema.
         */
        val type: ObjectType = ObjectType.Builder(name =
                "CupTournamentLeaderboardCompressed").build()
    }
}
