/*
 * Registers the GraphQL object type named TeamRankings as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamRankings {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamRankings").build()
    }
}
