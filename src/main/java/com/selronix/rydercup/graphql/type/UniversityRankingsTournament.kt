package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityRankingsTournament {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityRankingsTournament,
         * holding nothing but its name.
         */
        val type = ObjectType.Builder("UniversityRankingsTournament").build()
    }
}
