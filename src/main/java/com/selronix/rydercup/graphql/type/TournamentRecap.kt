/*
 * Builds the schema descriptor for GraphQL object type TournamentRecap, with only its name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentRecap {
    companion object {
        val type = ObjectType.Builder("TournamentRecap").build()
    }
}
