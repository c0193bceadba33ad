/*
 * Registers the GraphQL object type named TeamplayHolePlayer as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamplayHolePlayer {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamplayHolePlayer").build()
    }
}
