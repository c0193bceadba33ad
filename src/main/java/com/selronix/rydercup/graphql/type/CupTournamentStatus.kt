package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Status of the current competition in a cup.
 */
class CupTournamentStatus {
    companion object {
        /**
         * Name-only descriptor; no interfaces or key fields are declared here.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTournamentStatus").build()
    }
}
