package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityRankings {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityRankings, with only its
         * name set.
         */
        val type = ObjectType.Builder("UniversityRankings").build()
    }
}
