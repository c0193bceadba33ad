/*
 * Builds the schema descriptor for GraphQL object type TournamentOverview, with only its name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentOverview {
    companion object {
        val type = ObjectType.Builder("TournamentOverview").build()
    }
}
