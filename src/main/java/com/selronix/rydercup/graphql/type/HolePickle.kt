/*
 * Holds the GraphQL object type descriptor for HolePickle, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HolePickle {
    companion object {
        val type: ObjectType = ObjectType.Builder("HolePickle").build()
    }
}
