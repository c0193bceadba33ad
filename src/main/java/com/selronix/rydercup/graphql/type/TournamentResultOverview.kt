/*
 * Builds the schema descriptor for GraphQL object type TournamentResultOverview, with only its
 * name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentResultOverview {
    companion object {
        val type = ObjectType.Builder("TournamentResultOverview").build()
    }
}
