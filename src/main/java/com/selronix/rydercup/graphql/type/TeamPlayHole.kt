/*
 * Registers the GraphQL object type named TeamPlayHole as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamPlayHole {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamPlayHole").build()
    }
}
