/*
 * Registers the GraphQL object type named TeeTimes as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeeTimes {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeeTimes").build()
    }
}
