/*
 * Registers the GraphQL object type named TSPScorecardRounds as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPScorecardRounds {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPScorecardRounds").build()
    }
}
