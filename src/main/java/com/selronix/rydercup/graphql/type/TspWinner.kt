package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TspWinner {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TspWinner, with only its name set.
         */
        val type = ObjectType.Builder("TspWinner").build()
    }
}
