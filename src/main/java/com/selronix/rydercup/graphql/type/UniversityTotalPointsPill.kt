package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class UniversityTotalPointsPill {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type UniversityTotalPointsPill, with
         * only its name set.
         */
        val type = ObjectType.Builder("UniversityTotalPointsPill").build()
    }
}
