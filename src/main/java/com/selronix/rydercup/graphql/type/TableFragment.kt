/*
 * Registers the GraphQL object type named TableFragment as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TableFragment {
    companion object {
        val type: ObjectType = ObjectType.Builder("TableFragment").build()
    }
}
