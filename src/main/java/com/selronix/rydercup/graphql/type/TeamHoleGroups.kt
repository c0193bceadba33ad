/*
 * Registers the GraphQL object type named TeamHoleGroups as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamHoleGroups {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamHoleGroups").build()
    }
}
