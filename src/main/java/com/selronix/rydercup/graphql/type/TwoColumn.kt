package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TwoColumn {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TwoColumn, with only its name set.
         */
        val type = ObjectType.Builder("TwoColumn").build()
    }
}
