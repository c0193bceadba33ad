/*
 * Registers the GraphQL object type named TeamShotDetailsCompressed as one shared ObjectType
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamShotDetailsCompressed {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamShotDetailsCompressed").build()
    }
}
