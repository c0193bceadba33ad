package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Round information for a particular tournament competition.
 */
class CupTournamentRound {
    companion object {
        /**
         * Carries only the type name; it must equal the schema name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTournamentRound").build()
    }
}
