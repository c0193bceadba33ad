/*
 * Builds the schema descriptor for GraphQL object type TournamentResults, with only its name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentResults {
    companion object {
        val type = ObjectType.Builder("TournamentResults").build()
    }
}
