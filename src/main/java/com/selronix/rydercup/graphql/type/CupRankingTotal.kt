package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * A row in the ranking table for the total for a team.
 */
class CupRankingTotal {
    companion object {
        /**
         * Name-only descriptor; it must match the schema type exactly.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupRankingTotal").build()
    }
}
