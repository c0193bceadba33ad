/*
 * Registers the GraphQL object type named TSPTeeTimePlayer as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimePlayer {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimePlayer").build()
    }
}
