/*
 * Registers the GraphQL object type named TableColumn as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableColumn {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableColumn").build()
    }
}
