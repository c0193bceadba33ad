/*
 * Registers the GraphQL object type named TableDataRow as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableDataRow {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableDataRow").build()
    }
}
