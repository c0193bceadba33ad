/*
 * Builds the schema descriptor for GraphQL object type TournamentResultsMessage, with only its
 * name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentResultsMessage {
    companion object {
        val type = ObjectType.Builder("TournamentResultsMessage").build()
    }
}
