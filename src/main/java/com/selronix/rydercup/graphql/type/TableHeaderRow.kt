/*
 * Registers the GraphQL object type named TableHeaderRow as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableHeaderRow {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableHeaderRow").build()
    }
}
