package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Scorecard details for a pair in a round.
 */
class CupScorecard {
    companion object {
        /**
         * The name string is used for type matching and must equal the schema name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupScorecard").build()
    }
}
