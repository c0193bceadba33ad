/*
 * Exposes a name-only descriptor for the GraphQL object type CurrentLeaderPlayer.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class CurrentLeaderPlayer {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CurrentLeaderPlayer").build()
    }
}
