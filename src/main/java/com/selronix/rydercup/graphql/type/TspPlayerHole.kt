package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TspPlayerHole {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TspPlayerHole, with only its name
         * set.
         */
        val type = ObjectType.Builder("TspPlayerHole").build()
    }
}
