package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityRankingPlayer {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityRankingPlayer, with only
         * its name set.
         */
        val type = ObjectType.Builder("UniversityRankingPlayer").build()
    }
}
