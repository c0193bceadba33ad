/*
 * Builds the schema descriptor for GraphQL object type TournamentOddsToWin, with only its name
 * set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentOddsToWin {
    companion object {
        val type = ObjectType.Builder("TournamentOddsToWin").build()
    }
}
