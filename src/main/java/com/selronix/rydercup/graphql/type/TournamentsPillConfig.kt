package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentsPillConfig {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TournamentsPillConfig, with only
         * its name set.
         */
        val type = ObjectType.Builder("TournamentsPillConfig").build()
    }
}
