package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TspPlayoff {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TspPlayoff, with only its name set.
         */
        val type = ObjectType.Builder("TspPlayoff").build()
    }
}
