/*
 * Registers the GraphQL object type named TableColumnSegment as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableColumnSegment {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableColumnSegment").build()
    }
}
