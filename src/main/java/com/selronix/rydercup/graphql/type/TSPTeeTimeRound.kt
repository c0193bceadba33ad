/*
 * Registers the GraphQL object type named TSPTeeTimeRound as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimeRound {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimeRound").build()
    }
}
