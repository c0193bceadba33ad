/*
 * Holds the GraphQL object type descriptor for HoleScore, built from its name alone.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HoleScore {
    companion object {
        val type: ObjectType = ObjectType.Builder("HoleScore").build()
    }
}
