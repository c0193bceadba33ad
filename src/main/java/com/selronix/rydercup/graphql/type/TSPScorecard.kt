/*
 * Registers the GraphQL object type named TSPScorecard as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPScorecard {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPScorecard").build()
    }
}
