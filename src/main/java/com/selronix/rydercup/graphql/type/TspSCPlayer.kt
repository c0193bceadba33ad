package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TspSCPlayer {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TspSCPlayer, with only its name
         * set.
         */
        val type = ObjectType.Builder("TspSCPlayer").build()
    }
}
