/*
 * Registers the GraphQL object type named TSPTeeTimeGroup as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimeGroup {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimeGroup").build()
    }
}
