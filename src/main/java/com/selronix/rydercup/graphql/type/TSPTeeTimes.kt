/*
 * Registers the GraphQL object type named TSPTeeTimes as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimes {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimes").build()
    }
}
