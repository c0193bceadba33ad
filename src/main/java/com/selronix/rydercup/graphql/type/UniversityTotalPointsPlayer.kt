package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityTotalPointsPlayer {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityTotalPointsPlayer,
         * holding nothing but its name.
         */
        val type = ObjectType.Builder("UniversityTotalPointsPlayer").build()
    }
}
