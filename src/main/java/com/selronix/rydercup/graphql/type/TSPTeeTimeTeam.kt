/*
 * Registers the GraphQL object type named TSPTeeTimeTeam as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TSPTeeTimeTeam {
    companion object {
        val type: ObjectType = ObjectType.Builder("TSPTeeTimeTeam").build()
    }
}
