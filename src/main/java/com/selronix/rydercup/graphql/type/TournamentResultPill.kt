/*
 * Builds the schema descriptor for GraphQL object type TournamentResultPill, with only its name
 * set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentResultPill {
    companion object {
        val type = ObjectType.Builder("TournamentResultPill").build()
    }
}
