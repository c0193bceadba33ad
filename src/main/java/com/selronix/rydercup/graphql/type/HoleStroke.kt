/*
 * Holds the GraphQL object type descriptor for HoleStroke, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleStroke {
    companion object {
        val type: ObjectType = ObjectType.Builder("HoleStroke").build()
    }
}
