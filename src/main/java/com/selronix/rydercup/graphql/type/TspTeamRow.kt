package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TspTeamRow {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TspTeamRow, with only its name set.
         */
        val type = ObjectType.Builder("TspTeamRow").build()
    }
}
