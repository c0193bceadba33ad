package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A leaderboard of a particular tournament team competition.
 */
class CupTournamentLeaderboard {
    companion object {
        /**
         * Type matching relies on this name string being identical to the schema.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTournamentLeaderboard").build()
    }
}
