/*
 * Registers the GraphQL object type named TSPTeeTimeHeaders as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimeHeaders {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimeHeaders").build()
    }
}
