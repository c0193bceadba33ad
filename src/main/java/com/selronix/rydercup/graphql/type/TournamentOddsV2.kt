/*
 * Builds the schema descriptor for GraphQL object type TournamentOddsV2, with only its name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentOddsV2 {
    companion object {
        val type = ObjectType.Builder("TournamentOddsV2").build()
    }
}
