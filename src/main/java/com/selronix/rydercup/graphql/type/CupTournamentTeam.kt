package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Team information for a particular tournament competition (i.e. Ryder Cup).
 */
class CupTournamentTeam {
    companion object {
        /**
         * The name string must stay identical to the schema type name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CupTournamentTeam").build()
    }
}
