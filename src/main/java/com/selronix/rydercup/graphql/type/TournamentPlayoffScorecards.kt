/*
 * Builds the schema descriptor for GraphQL object type TournamentPlayoffScorecards, holding
 * nothing but its name.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentPlayoffScorecards {
    companion object {
        val type = ObjectType.Builder("TournamentPlayoffScorecards").build()
    }
}
