package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityTotalPoints {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityTotalPoints, with only
         * its name set.
         */
        val type = ObjectType.Builder("UniversityTotalPoints").build()
    }
}
