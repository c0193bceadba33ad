/*
 * Registers the GraphQL object type named TableBody as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableBody {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableBody").build()
    }
}
