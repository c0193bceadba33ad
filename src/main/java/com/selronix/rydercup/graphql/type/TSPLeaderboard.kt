/*
 * Registers the GraphQL object type named TSPLeaderboard as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPLeaderboard {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPLeaderboard").build()
    }
}
