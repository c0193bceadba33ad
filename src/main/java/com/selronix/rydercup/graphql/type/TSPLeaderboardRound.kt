/*
 * Registers the GraphQL object type named TSPLeaderboardRound as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPLeaderboardRound {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPLeaderboardRound").build()
    }
}
