/*
 * Registers the GraphQL object type named TeamShotDetails as one shared ObjectType descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamShotDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamShotDetails").build()
    }
}
