/*
 * Builds the schema descriptor for GraphQL object type TournamentRightRailConfig, with only its
 * name set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentRightRailConfig {
    companion object {
        val type = ObjectType.Builder("TournamentRightRailConfig").build()
    }
}
